/*
 * Each constant keeps its MIME string for GlobalSetting to hand to the system picker; ofAll and
 * ofImage build a new EnumSet on each call, and ofImage holds no video/ type, so it offers no
 * video capture.
 */
package com.priromex.common.enums;

import java.util.EnumSet;
import java.util.Set;

/**
 * The kinds of media that can be picked or recorded.
 */
public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), WEBP("image/webp"),
    MP4("video/mp4"), MPEG("video/mpeg"), QUICKTIME("video/quicktime"), THREEGPP("video/3gpp");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public String getMimeTypeName() {
        return mimeTypeName;
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, WEBP);
    }
}
