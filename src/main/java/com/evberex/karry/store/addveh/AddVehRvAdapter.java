/*
 * Outer list adapter in which each row shows a series name above a two-column grid of that series'
 * vehicles. Rows read SeriesVehEntity.seriesName and data. Each bind hands the shared click action
 * down to a new VehItemAdapter.
 */
package com.evberex.karry.store.addveh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.R;
import com.evberex.karry.model.store.SeriesVehEntity;

import java.util.List;

public class AddVehRvAdapter extends RecyclerView.Adapter<AddVehRvAdapter.ViewHolder> {
    private List<SeriesVehEntity> mDataList;

    public AddVehRvAdapter() {
    }

    /**
     * Replaces the list reference and redraws every row; a null list shows no rows.
     */
    public void setData(List<SeriesVehEntity> data) {
        mDataList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rv_item_add_veh, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvModelName.setText(mDataList.get(position).seriesName);
        // A new child adapter and GridLayoutManager are created on every bind, so a recycled
        // holder does not keep the previous series' vehicles.
        VehItemAdapter vehItemAdapter = new VehItemAdapter();
        holder.recyclerView.setLayoutManager(new GridLayoutManager(holder.recyclerView.getContext(), 2));
        holder.recyclerView.setAdapter(vehItemAdapter);
        // setAction must be called before the rows bind, because a later call reaches only the
        // rows bound after it.
        vehItemAdapter.setAction(mAction);
        vehItemAdapter.setData(mDataList.get(position).data);
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public void setAction(VehItemAdapter.ActionImpl action) {
        mAction = action;
    }

    private VehItemAdapter.ActionImpl mAction;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_model_name)
        TextView tvModelName;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
