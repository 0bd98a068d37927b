/*
 * Lists the products of an order for review. Each row shows the product picture, its name and a
 * button label that depends on whether the product is already commented. Tapping an uncommented
 * row opens PostShopCommentActivity for that product, while commented rows have no listener. Data
 * enters through setData, which either replaces the list or appends a page, as in
 * ShopCommentAdapter.
 */
package com.evberex.karry.store.shoppingcart.comment.adapter;

import android.content.Context;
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
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.mine.order.NewOrderList;
import com.evberex.karry.store.shoppingcart.comment.PostShopCommentActivity;
import com.evberex.karry.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopCommentDoubleAdapter extends RecyclerView.Adapter<ShopCommentDoubleAdapter.ViewHolder> {


    /**
     * Owned by the adapter; incoming product lists are copied into it.
     */
    private List<NewOrderList.DataBean.ProductsBean> dataList = new ArrayList<>();
    private HashMap<Integer, ViewHolder> mHoldes = new HashMap<>();
    private Context mContext;
    private ActionImpl mAction;

    public static final int REFRESH_TAG_LIKE = 100;

    public ShopCommentDoubleAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The argument must not be null, since ArrayList.addAll throws NullPointerException on null.
     */
    public void setDataList(List<NewOrderList.DataBean.ProductsBean> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public HashMap<Integer, ViewHolder> getHoldes() {
        return mHoldes;
    }

    /**
     * For example, 3 products plus 2 new ones notifies an insert at index 3 with count 2, so the
     * first three rows are left alone.
     */
    public void addMoreData(List<NewOrderList.DataBean.ProductsBean> newList) {
        int oldSize = this.dataList.size();
        this.dataList.addAll(newList);
        notifyItemRangeInserted(oldSize, newList.size());
    }


    public void setData(boolean isLoadMore, List<NewOrderList.DataBean.ProductsBean> list) {
        if (!isLoadMore) {
            setDataList(list);
        } else {
            addMoreData(list);
        }
    }

    public List<NewOrderList.DataBean.ProductsBean> getDataList() {
        return dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_double_comment_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position, @NonNull List<Object> payloads) {

        // A commented product gets the fixed label and no click listener; the row may still hold
        // the listener it was last bound with, so it is cleared here.
        if (dataList.get(position).isCommented()) {
            holder.mBtn.setText("已评价");
            holder.itemView.setOnClickListener(null);
        } else {
            holder.mBtn.setText("评价");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Looks the product up by the position captured at bind time, then passes an
                    // empty string and the product bean itself to the activity.
                    PostShopCommentActivity.start(holder.itemView.getContext(), "", dataList.get(position));

                }
            });
        }

        // The picture loads whatever the commented state is. The last argument is 5 dp converted
        // to pixels for the current screen density.
        ImageLoader.getInstance().showCornerImage(mContext, dataList.get(position).getProductPic(), holder.ivComment, DensityUtil.dip2px(mContext, 5));

        holder.tvCommentName.setText(dataList.get(position).getName());


    }


    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setAction(ActionImpl listener) {
        mAction = listener;
    }

    public interface ActionImpl {
        void onClick(int position, String postId);
    }


    /**
     * An inner class, unlike ShopCommentAdapter's static holder, so each holder keeps a reference
     * to its adapter instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pay_order_item_image)
        ImageView ivComment;

        @BindView(R.id.pay_order_item_name)
        TextView tvCommentName;

        @BindView(R.id.pay_order_item_btn)
        TextView mBtn;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
