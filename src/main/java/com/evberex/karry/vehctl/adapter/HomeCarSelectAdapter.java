/*
 * Lists vehicles for switching. It marks the vehicle whose VIN matches TBoxManager's default VIN
 * and labels each one by whether its userType is OWNER. Taps go to an
 * AdapterView.OnItemClickListener with only the position set, so the listener must look up the
 * vehicle from that index itself.
 */
package com.evberex.karry.vehctl.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.R;
import com.evberex.karry.tbox.TBoxManager;
import com.evberex.karry.tbox.bean.VehicleSwitchListBean;
import com.evberex.karry.vehctl.util.VehResUtil;
import com.nortanor.widget.PickString;

import java.util.List;
import java.util.Objects;

public class HomeCarSelectAdapter extends RecyclerView.Adapter<HomeCarSelectAdapter.CarSwitchViewHolder>{

    /**
     * Declared as PickString, but each element is cast to VehicleSwitchListBean when bound, so
     * callers must pass that type.
     */
    private final List<? extends PickString> mCarList;
    private final AdapterView.OnItemClickListener mOnItemClickListener;

    public HomeCarSelectAdapter(List<? extends PickString> carList, AdapterView.OnItemClickListener onItemClickListener) {
        mCarList = carList;
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public CarSwitchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_switch_view, parent, false);
        return new CarSwitchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CarSwitchViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The default VIN is read on every bind, so a change of default shows once rows are
        // rebound.
        String defaultVin=TBoxManager.getInstance().getDefaultVin(true);
        VehicleSwitchListBean carItem=(VehicleSwitchListBean) mCarList.get(position);
        if (carItem == null) return;
        // Only a userType equal to the enum name OWNER gets car_auth_tip; ADMIN, USER, null or any
        // other text gets be_authorized.
        holder.mAuthCarNameTv.setText(TextUtils.equals(carItem.userType, UserTpe.OWNER.name()) ? holder.itemView.getContext().getString(R.string.car_auth_tip)
                : holder.itemView.getContext().getString(R.string.be_authorized));
        holder.mAuthCarNoTv.setText(carItem.vin);
        holder.mCarNameTv.setText(carItem.name);
        // Objects.equals treats two nulls as equal, so a vehicle without a VIN is marked active
        // when there is no default VIN.
        holder.mRootViewCl.setActivated(Objects.equals(defaultVin, carItem.vin));
        holder.mCarIv.setImageResource(VehResUtil.getCarPicFromModelCode(carItem.modelCode));
        // Parent, view and id are passed as null, null and 0; the position is the one captured
        // when the row was bound.
        holder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(null, null, position, 0));
    }

    @Override
    public int getItemCount() {
        return mCarList == null ? 0 : mCarList.size();
    }

    public static class CarSwitchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_car_no)
        public TextView mAuthCarNoTv;
        @BindView(R.id.tv_auth_name)
        public TextView mAuthCarNameTv;
        @BindView(R.id.tv_car_name)
        public TextView mCarNameTv;
        @BindView(R.id.iv_car)
        public ImageView mCarIv;
        @BindView(R.id.cl_root_view)
        public ConstraintLayout mRootViewCl;

        public CarSwitchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only OWNER is compared against, and its name must match the userType text exactly, including
     * case.
     */
    private enum UserTpe {
        OWNER, ADMIN, USER
    }
}
