package com.evberex.karry.store.address.area;

/** Body of adding or changing a shipping address; also posted on the event bus after a change. */
public class PostArea {
    public int id;
    public String name;
    public String phoneNumber;
    public String province;
    public String city;
    public String region;
    public String detailAddress;
    public boolean defaultStatus;

    public boolean isDefaultStatus() {
        return defaultStatus;
    }

    public void setDefaultStatus(boolean defaultStatus) {
        this.defaultStatus = defaultStatus;
    }
}
