package com.evberex.karry.vehctl;

/**
 * One entry of the car tab's function grid: id picks the screen, isOwner enables it, isNew and
 * otaUpdate show the badges.
 */
public class FunListItem {
    private final int id;
    private final String title;
    private final int icon;
    private final boolean isNew;
    private final boolean isOwner;
    public boolean otaUpdate;

    public FunListItem(int id, String title, int icon, boolean isNew, boolean isOwner) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.isNew = isNew;
        this.isOwner = isOwner;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public boolean isOtaUpdate() {
        return otaUpdate;
    }

    @Override
    public String toString() {
        return "FunListItem{id=" + id + ", title='" + title + "', isOwner=" + isOwner + ", otaUpdate=" + otaUpdate + "}";
    }
}
