/*
 * Shows AuthBk authorization records in a RecyclerView, one row per record. Each row shows the
 * record's nickname and phone, and tapping it opens UseCarAuthHandleActivity for that record. The
 * list given to the constructor is kept by reference, not copied, so the caller's list and the
 * adapter's rows share the same data.
 */
package com.evberex.karry.vehctl.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.R;
import com.evberex.karry.tbox.bean.AuthBk;
import com.evberex.karry.vehctl.auth.UseCarAuthHandleActivity;

import java.util.List;

public class CarAuthItemAdapter extends RecyclerView.Adapter<CarAuthItemAdapter.CarAuthViewHolder> {

    private List<AuthBk> mCarAuthList;

    /**
     * Elements must be AuthBk, since onBindViewHolder reads them as that type; the raw List
     * parameter lets any list through at compile time.
     */
    public CarAuthItemAdapter(List carAuthList) {
        mCarAuthList = carAuthList;
    }

    @Override
    public CarAuthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_auth, parent, false);
        return new CarAuthViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CarAuthViewHolder holder, int position) {
        // A null list, a position past the end or a null record leaves the row's views as they
        // were.
        if (mCarAuthList == null || mCarAuthList.size() <= position) return;
        AuthBk authBk = mCarAuthList.get(position);
        if (authBk == null) return;
        holder.mAuthUseTv.setText(authBk.nickName);
        holder.mAuthUserIdTv.setText(authBk.phone);
        // The listener captures this record and passes it under auth_bk, with its phone under
        // phone_num and from_list set to true.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(view.getContext(), UseCarAuthHandleActivity.class);
            intent.putExtra("phone_num", authBk.phone);
            intent.putExtra("from_list", true);
            intent.putExtra("auth_bk", authBk);
            view.getContext().startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mCarAuthList == null ? 0 : mCarAuthList.size();
    }

    public class CarAuthViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_auth_user_avatar)
        public ImageView mAvatarIv;
        @BindView(R.id.tv_auth_user)
        public TextView mAuthUseTv;
        @BindView(R.id.tv_auth_status)
        public TextView mAuthStatusTv;
        @BindView(R.id.tv_auth_user_id)
        public TextView mAuthUserIdTv;

        public CarAuthViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView; an id missing from item_car_auth
            // makes it throw.
            ButterKnife.bind(this, itemView);
        }
    }
}
