/*
 * Banner adapter that inflates one image per page from the checkin_banner_image layout and loads
 * each item's image into it through ImageLoader.
 */
package com.evberex.karry.manage.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.R;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.repository.data.response.BannerBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class NoCarControlAdapter extends BannerAdapter<BannerBean, NoCarControlAdapter.InnerBannerViewHolder> {

    public NoCarControlAdapter(List datas) {
        super(datas);
    }

    @Override
    public InnerBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cast assumes that the layout's root view is itself an ImageView.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.checkin_banner_image);
        return new InnerBannerViewHolder(imageView);
    }

    @Override
    public void onBindView(InnerBannerViewHolder holder, BannerBean data, int position, int size) {
        // Uses the image view's own context, so binding needs no reference to the hosting
        // fragment.
        ImageLoader.getInstance().show(holder.imageView.getContext(), data.getImage(), holder.imageView);
    }


    protected static class InnerBannerViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;

        public InnerBannerViewHolder(View itemView) {
            super(itemView);
            // The holder keeps the item view itself as its image, so the inflated root must be an
            // ImageView.
            imageView = (ImageView) itemView;
        }
    }
}
