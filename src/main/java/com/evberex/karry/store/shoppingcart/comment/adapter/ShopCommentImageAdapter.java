/*
 * Shows the picture URLs of one comment as cells, choosing the cell layout from how many pictures
 * there are. The list is set through setDataList or setData, and ShopCommentAdapter does this
 * before attaching the adapter. Each bound cell loads its URL through ImageLoader and forwards
 * taps to an optional ActionImpl.
 */
package com.evberex.karry.store.shoppingcart.comment.adapter;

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

public class ShopCommentImageAdapter extends RecyclerView.Adapter<ShopCommentImageAdapter.ViewHolder> {


    private List<String> dataList = new ArrayList<>();
    private HashMap<Integer, ViewHolder> mHoldes = new HashMap<>();
    private Context mContext;
    private ActionImpl mAction;

    public static final int REFRESH_TAG_LIKE = 100;

    public ShopCommentImageAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces every URL and redraws all cells. The argument must not be null, since
     * ArrayList.addAll throws NullPointerException on null.
     */
    public void setDataList(List<String> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public HashMap<Integer, ViewHolder> getHoldes() {
        return mHoldes;
    }

    public void addMoreData(List<String> newList) {
        int oldSize = this.dataList.size();
        this.dataList.addAll(newList);
        notifyItemRangeInserted(oldSize, newList.size());
    }


    public void setData(boolean isLoadMore, List<String> list) {
        if (!isLoadMore) {
            setDataList(list);
        } else {
            addMoreData(list);
        }
    }

    public List<String> getDataList() {
        return dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The layout depends on the list size at the moment a holder is created, not on the item.
        // One picture gets the max layout, two get the double layout, and zero or three or more
        // get the standard one; for example, with 4 URLs every cell uses item_comment_list_image.
        // Holders already created keep their layout if the count changes later.
        if (dataList.size() == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_list_image_max, parent, false);

        } else if (dataList.size() == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_list_image_double, parent, false);

        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_list_image, parent, false);

        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position, @NonNull List<Object> payloads) {
        // Every tap reports position 0 and an empty postId whichever cell was tapped.
        holder.ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAction != null) {
                    mAction.onClick(0, "");
                }
            }
        });
        // Loads the URL at this position, with 5 dp converted to pixels as the last argument.
        ImageLoader.getInstance().showCornerImage(mContext, dataList.get(position), holder.ivComment, DensityUtil.dip2px(mContext, 5));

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


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_comment_image)
        ImageView ivComment;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
