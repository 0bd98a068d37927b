/*
 * Shows an order's product pictures as a RecyclerView list with rounded corners. Callers replace
 * or extend the backing list through setData, which chooses between a full refresh and a ranged
 * insert. Each row loads its picture by position from that list when bound.
 */
package com.evberex.karry.mine.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.R;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderListImageAdapter extends RecyclerView.Adapter<OrderListImageAdapter.ViewHolder> {
    public static final int REFRESH_TAG_LIKE = 0x64;
    /**
     * The adapter owns this list: setDataList and addMoreData copy the entries in rather than keep
     * the caller's list.
     */
    private List<NewOrderList.DataBean.ProductsBean> dataList = new ArrayList<>();
    private HashMap<Integer, ViewHolder> mHoldes = new HashMap<>();
    private Context mContext;
    private ActionImpl mAction;

    /**
     * RecyclerView routes binding through the payload overload below, which does the work, so this
     * overload stays empty.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    public void setDataList(List<NewOrderList.DataBean.ProductsBean> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public HashMap<Integer, ViewHolder> getHoldes() {
        return mHoldes;
    }

    public void addMoreData(List<NewOrderList.DataBean.ProductsBean> data) {
        // The inserted range starts at the old size: with 4 items and 3 new ones, positions 4 to 6
        // are reported as inserted, so only those rows bind.
        int count = dataList.size();
        dataList.addAll(data);
        //一定局部刷新
        notifyItemRangeInserted(count, data.size());
    }

    /**
     * 设置动态数据
     *
     * @param isLoadMore
     * @param data
     */
    public void setData(boolean isLoadMore, List<NewOrderList.DataBean.ProductsBean> data) {
        if (!isLoadMore) {
            setDataList(data);
        } else {
            addMoreData(data);
        }
    }

    public List<NewOrderList.DataBean.ProductsBean> getDataList() {
        return dataList;
    }

    public OrderListImageAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public OrderListImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list_image, parent, false);
        return new OrderListImageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, List<Object> payloads) {
        // The corner radius is 5 dp turned into pixels by DensityUtil. Payloads are ignored, so
        // any partial update reloads the whole picture.
        ImageLoader.getInstance().showCornerImage(mContext, dataList.get(position).getProductPic(), holder.ivComment, DensityUtil.dip2px(mContext, 5.0F));

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_comment_image)
        ImageView ivComment;

        public ViewHolder(View view) {
            super(view);
            // Fills ivComment from the row view by its id through the matching binding class.
            ButterKnife.bind(this, view);
        }

    }

    public void setAction(ActionImpl action) {
        this.mAction = action;
    }

    public interface ActionImpl {
        void onClick(int position, String likeString);

    }
}
