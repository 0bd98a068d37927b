/*
 * Holds one RecyclerView item whose root view must itself be an ImageView, cast once in the
 * constructor.
 */
package com.evberex.karry.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(View view) {
        super(view);
        imageView = (ImageView) view;
    }
}
