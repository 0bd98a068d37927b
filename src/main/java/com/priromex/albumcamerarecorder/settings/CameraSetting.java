package com.priromex.albumcamerarecorder.settings;

import com.priromex.common.enums.MimeType;

import java.util.Set;

/**
 * What the camera records: its media kinds and the longest video in seconds.
 */
public class CameraSetting {

    int duration;
    Set<MimeType> mimeTypes;

    public CameraSetting duration(int seconds) {
        duration = seconds;
        return this;
    }

    public CameraSetting mimeTypeSet(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }
}
