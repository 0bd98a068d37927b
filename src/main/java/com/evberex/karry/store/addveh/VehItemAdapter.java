/*
 * Inner grid adapter that shows one label per vehicle. A tap logs an analytics event and passes
 * the vehicle id to ActionImpl. The labels and the click handler are built in onBindViewHolder,
 * and setAction must be called for taps to do anything.
 */
package com.evberex.karry.store.addveh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.R;
import com.evberex.karry.agent.AccountAgent;
import com.evberex.karry.model.store.VehicleEntity;
import com.evberex.karry.util.UMTools;

import java.util.HashMap;
import java.util.List;

public class VehItemAdapter extends RecyclerView.Adapter<VehItemAdapter.ViewHolder> {
    private List<VehicleEntity> mDataList;
    private ActionImpl mAction;

    public VehItemAdapter() {
    }

    public void setData(List<VehicleEntity> data) {
        mDataList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rv_item_add_veh_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StringBuilder builder;
        builder = new StringBuilder();
        // The label is the series, power assembly and version joined by single spaces. For
        // example, series "A", powerAssembly "B" and version "C" give "A B C", and a null field
        // prints as "null".
        builder.append(String.format("%s %s %s",
                mDataList.get(position).series,
                mDataList.get(position).powerAssembly,
                mDataList.get(position).version));
        holder.tv.setText(builder.toString());
        // The listener captures the position from this bind, so a tap sends the id found at that
        // index of mDataList at the time of the tap.
        holder.itemView.setOnClickListener(view -> {
            if (mAction != null) {
                if (mDataList == null || mDataList.size() < position) {
                    return;
                }
                if (mDataList.get(position) == null) {
                    return;
                }
                // Event attributes: ID holds the series, and userId is added only for a logged-in
                // account.
                HashMap<String,String> map = new HashMap<>(2);
                map.put("ID", mDataList.get(position).series);
                if (AccountAgent.getInstance().isLogin()){
                    map.put("userId", AccountAgent.getInstance().getUserId());
                }
                UMTools.INSTANCE.putEvent("mall.one_click_motorcycle_type.tap",map);
                // The action receives the vehicle's id, not its series.
                mAction.onClick(mDataList.get(position).id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public void setAction(ActionImpl action) {
        mAction = action;
    }

    /**
     * Callback for a tapped vehicle; AddVehActivity implements it to return the id as its result.
     */
    public interface ActionImpl {
        void onClick(String vehId);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view)
        TextView tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
