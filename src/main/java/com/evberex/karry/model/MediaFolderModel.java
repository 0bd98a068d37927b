package com.evberex.karry.model;

/**
 * One album folder of the old image picker: its name, path, image count, cover image and whether
 * it is the folder shown.
 */
public class MediaFolderModel {
    private String name;
    private String path;
    private int count;
    private String imageUrl;
    private boolean selected;

    public MediaFolderModel(String name, String path, int count, String imageUrl) {
        this.name = name;
        this.path = path;
        this.count = count;
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getCount() {
        return count;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
