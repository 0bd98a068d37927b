package com.evberex.karry.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evberex.karry.R;
import com.evberex.karry.model.ImageMediaModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the old image picker. Unless the camera is forbidden, cell 0 is the camera tile and
 * image i sits in cell i + 1. In multi-choice mode each image has a check box that toggles it.
 */
public class SelectImageAdapter extends BaseAdapter {

    public interface onSelectImgListener {
        void onSelect(View v, int position);
    }

    private final Context context;
    private final boolean forbidCamera;
    private final boolean isSingleChoice;
    private final List<ImageMediaModel> list = new ArrayList<>();
    private onSelectImgListener listener;

    public SelectImageAdapter(Context context, boolean forbidCamera, boolean isSingleChoice) {
        this.context = context;
        this.forbidCamera = forbidCamera;
        this.isSingleChoice = isSingleChoice;
    }

    public void setOnSelectImgListener(onSelectImgListener listener) {
        this.listener = listener;
    }

    public void replaceAll(List<ImageMediaModel> models) {
        list.clear();
        if (models != null) {
            list.addAll(models);
        }
        notifyDataSetChanged();
    }

    /**
     * Toggles the image in this cell; the model is shared with the register's lists.
     */
    public void changeStatus(int position) {
        ImageMediaModel model = getItem(position);
        if (model != null) {
            model.status = !model.status;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return forbidCamera ? list.size() : list.size() + 1;
    }

    /**
     * Null for the camera tile.
     */
    @Override
    public ImageMediaModel getItem(int position) {
        int index = forbidCamera ? position : position - 1;
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FrameLayout cell = (FrameLayout) convertView;
        if (cell == null) {
            cell = new FrameLayout(context);
            int size = parent.getWidth() > 0 ? parent.getWidth() / 4 : ViewGroup.LayoutParams.WRAP_CONTENT;
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView check = new ImageView(context);
            int checkSize = (int) (28 * context.getResources().getDisplayMetrics().density);
            cell.addView(check, new FrameLayout.LayoutParams(checkSize, checkSize, android.view.Gravity.TOP | android.view.Gravity.END));
        }
        ImageView image = (ImageView) cell.getChildAt(0);
        ImageView check = (ImageView) cell.getChildAt(1);
        ImageMediaModel model = getItem(position);
        if (model == null) {
            image.setScaleType(ImageView.ScaleType.CENTER);
            image.setImageResource(R.drawable.ic_camera);
            check.setVisibility(View.GONE);
            return cell;
        }
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(model.thumbPath != null ? model.thumbPath : model.url).into(image);
        check.setVisibility(isSingleChoice ? View.GONE : View.VISIBLE);
        check.setSelected(model.status);
        check.setImageResource(model.status ? R.drawable.common_checkbox_active : R.drawable.common_checkbox_inactive);
        check.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelect(v, position);
            }
        });
        return cell;
    }
}
