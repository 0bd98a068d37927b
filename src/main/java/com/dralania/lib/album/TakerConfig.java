/*
 * Holds the camera settings that TakerManager's fragment reads directly through package-private
 * fields; it is built through the nested Builder and copied through rebuild. Durations are in
 * milliseconds. Video is chosen when either videoRecord or justVideoRecord is set, and with both
 * off a still picture is taken. Unset fields keep the defaults below: folder "album", quality 100,
 * a null authority, and zero or false elsewhere.
 */
package com.dralania.lib.album;

/**
 * What the camera takes: a picture or a video (with its shortest and longest length), and where it
 * keeps the file (a folder under the app's pictures/movies, shared through a FileProvider authority).
 */
public class TakerConfig {

    String authority;
    String relativePath = "album";
    int previewAspect;
    boolean fullScreen;
    int recordResolution;
    int pictureQuality = 100;
    boolean justVideoRecord;
    boolean videoRecord;
    long maxRecordDuration;
    long minRecordDuration;

    private TakerConfig() {
    }

    /**
     * Copies every field into a fresh builder's own config, so its setters change that copy and
     * leave this instance as it was.
     */
    public Builder rebuild() {
        Builder builder = new Builder();
        TakerConfig c = builder.config;
        c.authority = authority;
        c.relativePath = relativePath;
        c.previewAspect = previewAspect;
        c.fullScreen = fullScreen;
        c.recordResolution = recordResolution;
        c.pictureQuality = pictureQuality;
        c.justVideoRecord = justVideoRecord;
        c.videoRecord = videoRecord;
        c.maxRecordDuration = maxRecordDuration;
        c.minRecordDuration = minRecordDuration;
        return builder;
    }

    public static class Builder {

        /**
         * The builder edits this one instance in place and build hands it out as is, so setter
         * calls made after build still change the built config.
         */
        final TakerConfig config = new TakerConfig();

        public Builder setAuthority(String authority) {
            config.authority = authority;
            return this;
        }

        public Builder setRelativePath(String relativePath) {
            config.relativePath = relativePath;
            return this;
        }

        public Builder setPreviewAspect(int previewAspect) {
            config.previewAspect = previewAspect;
            return this;
        }

        public Builder setFullScreen(boolean fullScreen) {
            config.fullScreen = fullScreen;
            return this;
        }

        public Builder setRecordResolution(int recordResolution) {
            config.recordResolution = recordResolution;
            return this;
        }

        public Builder setPictureQuality(int pictureQuality) {
            config.pictureQuality = pictureQuality;
            return this;
        }

        public Builder setJustVideoRecord(boolean justVideoRecord) {
            config.justVideoRecord = justVideoRecord;
            return this;
        }

        public Builder setVideoRecord(boolean videoRecord) {
            config.videoRecord = videoRecord;
            return this;
        }

        /**
         * TakerManager turns this into whole seconds for the camera app, so 15500 ms becomes 15;
         * zero or less sets no limit.
         */
        public Builder setMaxRecordDuration(long millis) {
            config.maxRecordDuration = millis;
            return this;
        }

        public Builder setMinRecordDuration(long millis) {
            config.minRecordDuration = millis;
            return this;
        }

        public TakerConfig build() {
            return config;
        }
    }
}
