package com.dralania.lib.album;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads a picked item's image into a view, so the picker needs no image library of its own.
 */
public interface ILoaderEngine {

    void loadPicture(Context context, MediaMeta mediaMeta, ImageView imageView);

    void loadGif(Context context, MediaMeta mediaMeta, ImageView imageView);

    void loadVideoThumbnails(Context context, MediaMeta mediaMeta, ImageView imageView);
}
