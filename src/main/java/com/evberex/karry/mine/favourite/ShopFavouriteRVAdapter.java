/*
 * Shows favourited products in a RecyclerView, one inflated row per bean in the list passed to the
 * constructor. Each bind fills the title, a rounded cover image, a price with enlarged digits and
 * a stock label. It also wires a tap that opens the product detail screen for that row's product
 * id. The list is kept by reference, so its current size drives getItemCount.
 */
package com.evberex.karry.mine.favourite;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.R;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.mine.favourite.bean.FavoriteListBean;
import com.evberex.karry.store.detail.ProductDetailActivity;
import com.evberex.karry.util.DensityUtil;

import java.util.List;

public class ShopFavouriteRVAdapter extends RecyclerView.Adapter<ShopFavouriteRVAdapter.ViewHolder> {
    private List<FavoriteListBean.DataBean> dataList;
    private Context mContext;

    public ShopFavouriteRVAdapter(Context context, List<FavoriteListBean.DataBean> list) {
        this.mContext = context;
        this.dataList = list;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_rv_item_shop_favourite, parent, false));
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        final FavoriteListBean.DataBean bean = dataList.get(position);
        holder.tvTitle.setText(bean.getName());
        ImageLoader.getInstance().showCornerImage(mContext, bean.getProductPic(), holder.ivCover, DensityUtil.dip2px(mContext, 5));
        // The span starts at index 1, so only the currency sign keeps the default size and the
        // digits are drawn at 18 dp; for a price of 25 the text is ￥25 and the span covers 25.
        SpannableStringBuilder builderInfo = new SpannableStringBuilder("￥" + bean.getProductPrice());
        builderInfo.setSpan(new AbsoluteSizeSpan(18, true), 1, builderInfo.length(), 18);
        holder.tvPrice.setText(builderInfo);
        // The position is stored on the row view and read back on tap, so a click uses the index
        // from that recycled row's most recent bind.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(v -> {
            int position1 = (int) v.getTag();
            FavoriteListBean.DataBean bean1 = dataList.get(position1);
            ProductDetailActivity.start(bean1.getProductId(), mContext);
        });
        // Stock below 10 shows a remaining-count label, and otherwise the label is hidden; both
        // branches set visibility because recycled rows keep their earlier state.
        if (bean.getStock() < 10) {
            holder.mTisTv.setVisibility(View.VISIBLE);
            holder.mTisTv.setText("仅剩" + bean.getStock() + "件");
        } else {
            holder.mTisTv.setVisibility(View.GONE);
        }
        // Runs after the low-stock branch, so stock 0, which also passed the below-10 test, ends
        // with the out-of-stock text instead of the count.
        if (bean.getStock() == 0) {
            holder.mTisTv.setVisibility(View.VISIBLE);
            holder.mTisTv.setText("无货");
        }

    }

    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shoppingcar_item_count_tis)
        TextView mTisTv;
        @BindView(R.id.shoppingcar_item_image)
        ImageView ivCover;
        @BindView(R.id.shoppingcar_item_name)
        TextView tvTitle;
        @BindView(R.id.shoppingcar_item_money)
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
