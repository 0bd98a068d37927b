package com.dralania.lib.album;

import android.net.Uri;

/**
 * A picture or video of the device's media store: its content uri and file path.
 */
public class MediaMeta {

    private final transient Uri contentUri;
    private final String path;
    private final boolean isPicture;

    private MediaMeta(Uri contentUri, String path, boolean isPicture) {
        this.contentUri = contentUri;
        this.path = path;
        this.isPicture = isPicture;
    }

    public static MediaMeta create(Uri contentUri, String path, boolean isPicture) {
        return new MediaMeta(contentUri, path, isPicture);
    }

    public Uri getContentUri() {
        return contentUri;
    }

    public String getPath() {
        return path;
    }

    public boolean isPicture() {
        return isPicture;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaMeta && String.valueOf(path).equals(String.valueOf(((MediaMeta) o).path));
    }

    @Override
    public int hashCode() {
        return String.valueOf(path).hashCode();
    }
}
