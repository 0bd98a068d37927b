/*
 * RecyclerView adapter that shows DisCircleEntity items as a rounded image with a title, and opens
 * each item's page in WebViewActivity on click. setDataList replaces the whole list and redraws
 * every row, and MyHolder binds its two views when it is created.
 */
package com.evberex.karry.discovery.news;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.R;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.model.DisCircleEntity;
import com.evberex.karry.util.DensityUtil;
import com.evberex.karry.util.HuaWeiASTools;
import com.evberex.karry.widget.blurlayout.RoundCornerImageView;

import java.util.HashMap;
import java.util.List;

public class RelationItemAdapter extends RecyclerView.Adapter<RelationItemAdapter.MyHolder> {

    private Context mContext;

    private List<DisCircleEntity> mDataList;

    /**
     * The list is kept by reference, so later changes to it show only after a notify call such as
     * the one in setDataList.
     */
    public RelationItemAdapter(Context context, List<DisCircleEntity> dataList) {
        mDataList = dataList;
    }

    public void setDataList(List<DisCircleEntity> dataList) {
        mDataList = dataList;
        // Full rebind with no per-item diff, so every visible row is redrawn.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_relationship_cell, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Skips binding when the list is missing or too short for position, which leaves a
        // recycled holder with its previous content.
        if (mDataList == null || mDataList.size() <= position) {
            return;
        }

        DisCircleEntity disCircleEntity = mDataList.get(position);
        if (disCircleEntity == null) {
            return;
        }

        // The 8 dp corner radius is converted to pixels for the current screen density before the
        // image loads.
        ImageLoader.getInstance().showCornerImage(holder.itemView.getContext(), disCircleEntity.surfaceDraw, holder.mRoundIv,
                DensityUtil.dip2px(holder.itemView.getContext(), 8.0F));
        holder.mCellTitleTv.setText(disCircleEntity.circleName);
        // The listener captures this row's entity, so a click opens the page for the id bound at
        // that moment and then records a click event.
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", disCircleEntity.circleName);
            bundle.putString("loadUrl", "https://manager.carmaker.example/karry/uni/h5/#/pages/circle_name/circle_name?id=" + disCircleEntity.id);
            TransactionUtil.goToWithBundle(holder.itemView.getContext(), WebViewActivity.class, bundle);
            HuaWeiASTools.putEvent("karry_app_circlePage_click", new HashMap<>(1));
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which matches the guard in onBindViewHolder.
        return mDataList == null ? 0 : mDataList.size();
    }

    protected static class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_round)
        public RoundCornerImageView mRoundIv;
        @BindView(R.id.tv_cell_title)
        public TextView mCellTitleTv;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
