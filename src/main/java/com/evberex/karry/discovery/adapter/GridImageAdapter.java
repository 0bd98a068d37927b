/*
 * Shows a list of image URLs as RecyclerView cells, one ImageView per URL loaded through
 * ImageLoader. getItemViewType picks the cell form from the data size and the user-share flag.
 * onCreateViewHolder then builds either a square cropped cell or a full-width cell that keeps the
 * image's proportions.
 */
package com.evberex.karry.discovery.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.agent.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Image grid of a post or review: square cells with rounded corners; a single image, or a user
 * share, shows at full width in its own proportions. A tap hands the cell and its position to the
 * action.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public interface Action {
        void onClick(View v, int position);
    }

    private final Context mContext;
    private final boolean mRoundCorner;
    private final List<String> mData = new ArrayList<>();
    /**
     * Changes the cell form and corner rounding on the next bind; setUserShare itself does not
     * refresh the list.
     */
    private boolean mUserShare;
    private Action mAction;

    public GridImageAdapter(Context context) {
        this(context, false);
    }

    public GridImageAdapter(Context context, boolean roundCorner) {
        mContext = context;
        mRoundCorner = roundCorner;
    }

    public void setUserShare(boolean userShare) {
        mUserShare = userShare;
    }

    public void setData(List<String> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setAction(Action action) {
        mAction = action;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        boolean fullWidth = viewType == 1;
        ImageView imageView = fullWidth ? new ImageView(mContext) : new ImageView(mContext) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Passing the width spec as the height spec makes each grid cell as tall as it is
                // wide.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Full-width cells take their height from the image's aspect ratio, while square cells
        // crop to fill.
        imageView.setAdjustViewBounds(fullWidth);
        imageView.setScaleType(fullWidth ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageView imageView = (ImageView) holder.itemView;
        String url = mData.get(position);
        // Corners are rounded by 4 only in rounded mode, and never for a user share.
        if (mRoundCorner && !mUserShare) {
            ImageLoader.getInstance().showCornerImage(mContext, url, imageView, 4);
        } else {
            ImageLoader.getInstance().show(mContext, url, imageView);
        }
        imageView.setOnClickListener(v -> {
            if (mAction != null) {
                // The position is read at tap time, so it matches the cell's current place.
                mAction.onClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One image, or a user share, gives full-width type 1; for example 1 URL gives 1 and 3
        // URLs give 0.
        return mUserShare || mData.size() == 1 ? 1 : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
