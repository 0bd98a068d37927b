/*
 * Lists categories, and each row nests its own RecyclerView of circles. The nested four-column
 * grid and its RelationItemAdapter are built once per view holder in onCreateViewHolder.
 * onBindViewHolder then only sets the title and swaps the data of that nested adapter, so a
 * recycled row reuses its grid instead of building a new one.
 */
package com.evberex.karry.discovery.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.databinding.LayoutRelationshipItemBinding;
import com.evberex.karry.model.RelationEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One row a category: its name over a grid of its circles (RelationItemAdapter cells).
 */
public class RelationShipRVAdapter extends RecyclerView.Adapter<RelationShipRVAdapter.ViewHolder> {

    /**
     * Column count of every nested grid.
     */
    private static final int SPAN_COUNT = 4;

    private final Context mContext;
    private final List<RelationEntity> mData = new ArrayList<>();

    public RelationShipRVAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces all categories; null leaves the list empty, and the whole view is reset either way.
     */
    public void setData(List<RelationEntity> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutRelationshipItemBinding binding = LayoutRelationshipItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.rvRelationshipItem.setLayoutManager(new GridLayoutManager(mContext, SPAN_COUNT));
        // The inner adapter is created here with null as its second argument; its rows arrive
        // through setDataList when the holder is bound.
        binding.rvRelationshipItem.setAdapter(new RelationItemAdapter(mContext, null));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The cast on the nested adapter below holds because onCreateViewHolder gives every holder
        // a RelationItemAdapter before any bind.
        RelationEntity data = mData.get(position);
        holder.binding.tvTitle.setText(data.categoryName);
        ((RelationItemAdapter) holder.binding.rvRelationshipItem.getAdapter()).setDataList(data.disCircles);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutRelationshipItemBinding binding;

        ViewHolder(LayoutRelationshipItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
