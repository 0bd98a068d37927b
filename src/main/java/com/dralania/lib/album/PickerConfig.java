/*
 * Holds the picker's settings in package-private fields that the picker reads directly. Instances
 * come only from Builder or from rebuild, which copies an existing config into a new builder so a
 * changed copy can be made. The defaults allow pictures only, up to 9 picks, in a 3-column grid.
 */
package com.dralania.lib.album;

import java.util.ArrayList;

/**
 * What the picker offers: pictures, gifs and/or videos, how many at most, and those picked before.
 */
public class PickerConfig {

    /**
     * The most items the user may tick. PickerManager undoes any tick that would take the count
     * above it.
     */
    int threshold = 9;
    int spanCount = 3;
    boolean pickPicture = true;
    boolean pickGif;
    boolean pickVideo;
    /**
     * Items shown as already ticked, matched by file path through MediaMeta.equals.
     */
    ArrayList<MediaMeta> pickedPictures = new ArrayList<>();
    TakerConfig cameraConfig;
    int toolbarBackgroundColor;
    int indicatorSolidColor;
    int pickerItemBackgroundColor;
    int indicatorBorderCheckedColor;
    int indicatorBorderUncheckedColor;
    boolean toolbarScrollable;
    boolean fabScrollable;

    private PickerConfig() {
    }

    public Builder rebuild() {
        Builder builder = new Builder();
        PickerConfig c = builder.config;
        c.threshold = threshold;
        c.spanCount = spanCount;
        c.pickPicture = pickPicture;
        c.pickGif = pickGif;
        c.pickVideo = pickVideo;
        // Copies the list, so edits through the new builder leave this config's list alone.
        // cameraConfig is the same object in both configs.
        c.pickedPictures = new ArrayList<>(pickedPictures);
        c.cameraConfig = cameraConfig;
        c.toolbarBackgroundColor = toolbarBackgroundColor;
        c.indicatorSolidColor = indicatorSolidColor;
        c.pickerItemBackgroundColor = pickerItemBackgroundColor;
        c.indicatorBorderCheckedColor = indicatorBorderCheckedColor;
        c.indicatorBorderUncheckedColor = indicatorBorderUncheckedColor;
        c.toolbarScrollable = toolbarScrollable;
        c.fabScrollable = fabScrollable;
        return builder;
    }

    public static class Builder {

        /**
         * build returns this same object, so setters called after build still change the config
         * already handed out.
         */
        final PickerConfig config = new PickerConfig();

        public Builder setToolbarBackgroundColor(int color) {
            config.toolbarBackgroundColor = color;
            return this;
        }

        public Builder setIndicatorSolidColor(int color) {
            config.indicatorSolidColor = color;
            return this;
        }

        public Builder setPickerItemBackgroundColor(int color) {
            config.pickerItemBackgroundColor = color;
            return this;
        }

        public Builder setIndicatorBorderColor(int checkedColor, int uncheckedColor) {
            config.indicatorBorderCheckedColor = checkedColor;
            config.indicatorBorderUncheckedColor = uncheckedColor;
            return this;
        }

        public Builder isToolbarScrollable(boolean scrollable) {
            config.toolbarScrollable = scrollable;
            return this;
        }

        public Builder isFabScrollable(boolean scrollable) {
            config.fabScrollable = scrollable;
            return this;
        }

        /**
         * With both pickPicture and pickGif on, every image is listed. With only one on, the GIF
         * MIME type decides which images are listed.
         */
        public Builder isPickPicture(boolean pick) {
            config.pickPicture = pick;
            return this;
        }

        public Builder isPickGif(boolean pick) {
            config.pickGif = pick;
            return this;
        }

        public Builder isPickVideo(boolean pick) {
            config.pickVideo = pick;
            return this;
        }

        public Builder setSpanCount(int spanCount) {
            config.spanCount = spanCount;
            return this;
        }

        public Builder setThreshold(int threshold) {
            config.threshold = threshold;
            return this;
        }

        public Builder resetPickedPictures() {
            config.pickedPictures.clear();
            return this;
        }

        public Builder setPickedPictures(ArrayList<MediaMeta> picked) {
            // Keeps the caller's list itself rather than a copy, so a later resetPickedPictures
            // empties the caller's list too. A null argument becomes a new empty list.
            config.pickedPictures = picked == null ? new ArrayList<>() : picked;
            return this;
        }

        public Builder setCameraConfig(TakerConfig cameraConfig) {
            config.cameraConfig = cameraConfig;
            return this;
        }

        public PickerConfig build() {
            return config;
        }
    }
}
