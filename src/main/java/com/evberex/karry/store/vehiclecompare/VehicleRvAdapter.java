/*
 * Shows a list of compare groups, one recycled row per group. setDataList swaps in the list,
 * getItemCount sizes the table from it, and onBindViewHolder writes a group's title and rebuilds
 * its parameter lines inside the row's container. Lines are never kept between binds, so every
 * bind inflates them anew from the model.
 */
package com.evberex.karry.store.vehiclecompare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.databinding.LayoutItemVehicleCompareItemBinding;
import com.evberex.karry.databinding.LayoutRvItemVehicleCompareBinding;
import com.evberex.karry.model.store.VehCompareParametersModel;
import com.evberex.karry.model.store.VehicleCompareModel;

import java.util.List;

/**
 * The comparison table: one row a parameter group, its title above one line a parameter with the
 * left vehicle's value, the parameter's name and the right vehicle's value.
 */
public class VehicleRvAdapter extends RecyclerView.Adapter<VehicleRvAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Held by reference, not copied. It stays null until setDataList is called, and null counts as
     * an empty table.
     */
    private List<VehicleCompareModel> mDataList;

    public VehicleRvAdapter(Context context) {
        mContext = context;
    }

    public void setDataList(List<VehicleCompareModel> list) {
        mDataList = list;
        // Rebinds every row, because a new list may differ at any position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutRvItemVehicleCompareBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VehicleCompareModel model = mDataList.get(position);
        holder.binding.tvTitle.setText(model.title);
        // A recycled holder still carries the lines of the group it showed before; without this
        // clear, lines would pile up.
        holder.binding.llContainer.removeAllViews();
        // A group with no parameter list shows only its title over an empty container.
        if (model.vehDetail == null) {
            return;
        }
        for (VehCompareParametersModel parameter : model.vehDetail) {
            // Attaching to the container adds each line below the previous one, in list order.
            LayoutItemVehicleCompareItemBinding item = LayoutItemVehicleCompareItemBinding
                    .inflate(LayoutInflater.from(mContext), holder.binding.llContainer, true);
            item.tvLeftValue.setText(parameter.left);
            item.tvMiddleName.setText(parameter.center);
            item.tvRightValue.setText(parameter.right);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutRvItemVehicleCompareBinding binding;

        public ViewHolder(@NonNull LayoutRvItemVehicleCompareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
