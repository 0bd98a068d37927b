/*
 * Abstract RecyclerView adapter base whose subclasses must accept a list of InputData.Image items
 * to display.
 */
package com.evberex.karry.discovery.newpost.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.discovery.newpost.entity.InputData;

import java.util.List;

abstract public class BaseImageRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    abstract public void setData(List<InputData.Image> images);
}
