package com.priromex.common.entity;

/**
 * A picked or recorded file on the device.
 */
public class LocalFile {

    private final String path;
    private final String mimeType;

    public LocalFile(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }
}
