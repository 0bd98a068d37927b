/*
 * Plain profile holder without SerializedName, so any Gson use matches JSON keys to these exact
 * field names.
 */
package com.evberex.karry.model;

public class SimpleUser {
    public String phone;
    public int sex;
    public String area;
    public String avatarUrl;
    public String iconUrl;
    public String userName;
    public String userId;
    public boolean _set_tag;
    public boolean carCertified;
}
