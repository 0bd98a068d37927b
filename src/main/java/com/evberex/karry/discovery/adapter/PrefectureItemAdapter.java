/*
 * Lists zones as cards with a cover image, title and description. setData replaces the list
 * contents and redraws every row. Tapping a card opens WebViewActivity on that zone's detail page,
 * titled with the zone name, and records an analytics event.
 */
package com.evberex.karry.discovery.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.R;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.model.discover.ZoneEntity;
import com.evberex.karry.util.DensityUtil;
import com.evberex.karry.util.HuaWeiASTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PrefectureItemAdapter extends RecyclerView.Adapter<PrefectureItemAdapter.ViewHolder> {
    /**
     * The list object is kept for the adapter's lifetime; only its contents change.
     */
    private List<ZoneEntity> dataList = new ArrayList<>();

    public void setData(List<ZoneEntity> datas) {
        dataList.clear();
        dataList.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_prefecture_view, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Nothing is bound when the list is empty or the position lies past its end, so such a
        // holder keeps what it showed before.
        if (dataList != null && dataList.size() != 0) {
            if (dataList.size() > position) {
                ZoneEntity zoneEntity = dataList.get(position);
                if (zoneEntity != null) {
                    holder.mTitleTv.setText(zoneEntity.zoneName);
                    holder.mContentTv.setText(zoneEntity.remarkDesc);
                    // The cover's corners are rounded by 8 dp, converted to pixels for the device
                    // density.
                    ImageLoader.getInstance().showCornerImage(holder.itemView.getContext(), zoneEntity.surfaceDraw, holder.mPrefectureIv, DensityUtil.dip2px(holder.itemView.getContext(), 8));
                    holder.itemView.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", zoneEntity.zoneName);
                        // The address carries the zone id, then "&" and the current time in
                        // milliseconds, so each tap builds a different URL.
                        bundle.putString("loadUrl", "https://manager.example/app/uni/h5/#/pages/content_detail/content_detail?id=" + zoneEntity.id + "&" + System.currentTimeMillis());
                        TransactionUtil.goToWithBundle(holder.itemView.getContext(), WebViewActivity.class, bundle);
                        // Records an analytics event with no extra attributes after the page is
                        // started.
                        HuaWeiASTools.putEvent("karry_app_specialPage_click", new HashMap<>());
                    });
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_prefecture_cover)
        public ImageView mPrefectureIv;
        @BindView(R.id.tv_title)
        public TextView mTitleTv;
        @BindView(R.id.tv_content)
        public TextView mContentTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
