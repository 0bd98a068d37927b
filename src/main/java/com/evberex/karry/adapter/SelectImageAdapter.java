/*
 * Holds its own copy of image models and maps grid cells onto them, shifting by one when a camera
 * tile leads. getItem is the one place that mapping lives; getCount, getItemViewType and getView
 * all go through it, so a null item always means the camera tile. A check box click only reports
 * the cell to the listener, while changeStatus flips a model's status in place and redraws the
 * grid.
 */
package com.evberex.karry.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.evberex.karry.R;
import com.evberex.karry.databinding.GridSelectImageCameraBinding;
import com.evberex.karry.databinding.GridSelectImageMediaBinding;
import com.evberex.karry.model.ImageMediaModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the old image picker. Unless the camera is forbidden, cell 0 is the camera tile and
 * image i sits in cell i + 1. In multi-choice mode each image has a check box that toggles it.
 */
public class SelectImageAdapter extends BaseAdapter {

    /**
     * Receives the clicked check box and the grid cell position, not the list index: with the
     * camera tile shown, cell 3 is image 2.
     */
    public interface onSelectImgListener {
        void onSelect(View v, int position);
    }

    private final Context context;
    private final boolean forbidCamera;
    private final boolean isSingleChoice;
    /**
     * Filled by copying in replaceAll, so later changes to the caller's list do not show until the
     * next replaceAll.
     */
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

    /**
     * Null leaves only the camera tile, or an empty grid when the camera is forbidden.
     */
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
        // The camera tile and out-of-range cells give null, so toggling them does nothing.
        ImageMediaModel model = getItem(position);
        if (model != null) {
            model.status = !model.status;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // Five images give six cells with the camera tile and five without.
        return forbidCamera ? list.size() : list.size() + 1;
    }

    /**
     * Null for the camera tile.
     */
    @Override
    public ImageMediaModel getItem(int position) {
        // With the camera tile, cell 0 maps to index -1, which the range check turns into null, as
        // it does any cell past the end.
        int index = forbidCamera ? position : position - 1;
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // With two types, the list hands getView a recycled view only of the same kind, which the
        // bind call below relies on.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) == null ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ImageMediaModel model = getItem(position);
        if (model == null) {
            return convertView != null ? convertView : GridSelectImageCameraBinding.inflate(inflater, parent, false).getRoot();
        }
        GridSelectImageMediaBinding binding = convertView != null ? GridSelectImageMediaBinding.bind(convertView)
                : GridSelectImageMediaBinding.inflate(inflater, parent, false);
        // Prefers the thumbnail path and falls back to the full url.
        Glide.with(context).load(model.thumbPath != null ? model.thumbPath : model.url).into(binding.image);
        binding.selectImg.setVisibility(isSingleChoice ? View.GONE : View.VISIBLE);
        // Set on every bind, since a recycled cell would otherwise keep the previous image's
        // state.
        binding.selectImg.setSelected(model.status);
        binding.selectImg.setImageResource(model.status ? R.drawable.common_checkbox_active : R.drawable.common_checkbox_inactive);
        // Each bind replaces the cell's listener with one that holds this cell's position.
        binding.selectImg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelect(v, position);
            }
        });
        return binding.getRoot();
    }
}
