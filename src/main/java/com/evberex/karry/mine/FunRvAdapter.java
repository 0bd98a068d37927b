/*
 * Lists function entries, each shown as a label and an icon. Entries of type 19 use a fixed string
 * resource and a local image, and open VehListMangerActivity. All other entries show their own
 * name and a remote image loaded with Glide. On click they open a native screen chosen by name, or
 * else a web view with the entry's name as title and its skipUrl as the address.
 */
package com.evberex.karry.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evberex.karry.R;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.discovery.activity.MyActivitiesActivity;
import com.evberex.karry.mine.favourite.FavouriteActivity;
import com.evberex.karry.mine.favourite.ShopFavouriteActivity;
import com.evberex.karry.vehctl.vehs.VehListMangerActivity;

import java.util.List;

public class FunRvAdapter extends RecyclerView.Adapter<FunRvAdapter.ViewHolder> {
    private List<Function.FunEntity> mData;

    /**
     * Keeps the given list itself, not a copy, and redraws every row; null is allowed and shows no
     * rows.
     */
    public void setData(List<Function.FunEntity> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Returns that same list, so changes made through it only show after setData or a notify call.
     */
    public List<Function.FunEntity> getData() {
        return this.mData;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rv_item_mine_fun, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Function.FunEntity item = mData.get(position);
        // A null entry binds nothing, so the recycled holder keeps the text, icon and click
        // listener from whatever it showed before.
        if (item == null) {
            return;
        }
        // Type 19 ignores the entry's name and imgUrl and uses imgRes instead.
        if (item.type == 19) {
            viewHolder.name.setText(R.string.car_control_mange);

            viewHolder.mMenuIv.setImageResource(item.imgRes);

            viewHolder.itemView.setOnClickListener(v -> {
                TransactionUtil.goTo(viewHolder.name.getContext(), VehListMangerActivity.class);
            });
        } else {
            viewHolder.name.setText(item.name);

            // The placeholder colour fills the icon while the bitmap loads.
            Glide.with(viewHolder.name.getContext()).asBitmap()
                    .load(item.imgUrl)
                    .placeholder(R.color.place_holder_color)
                    .into(viewHolder.mMenuIv);

            // Names are compared exactly, so an entry whose name differs in any character falls
            // through to the web view.
            viewHolder.itemView.setOnClickListener(v -> {
                // 我的活动、帖子收藏、商品收藏打开原生页面，其余打开网页
                if (TextUtils.equals(item.name, "我的活动")) {
                    MyActivitiesActivity.Companion.start(viewHolder.itemView.getContext());
                } else if (TextUtils.equals(item.name, "帖子收藏")) {
                    FavouriteActivity.start(viewHolder.itemView.getContext());
                }else if(TextUtils.equals(item.name, "商品收藏")){
                    ShopFavouriteActivity.start(viewHolder.itemView.getContext());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", item.name);
                    bundle.putString("loadUrl", item.skipUrl);
                    TransactionUtil.goToWithBundle(viewHolder.name.getContext(), WebViewActivity.class, bundle);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final ImageView mMenuIv;


        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            mMenuIv = itemView.findViewById(R.id.iv_menu);
        }
    }


}
