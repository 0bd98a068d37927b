package com.dralania.lib.album;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

/**
 * A picture or video of the device's media store: its content uri and file path, and a video's duration.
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

    /** A video's length in milliseconds, read from its file; 0 for a picture or an unreadable file. */
    public long getDuration() {
        if (isPicture || path == null) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing held
            }
        }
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
