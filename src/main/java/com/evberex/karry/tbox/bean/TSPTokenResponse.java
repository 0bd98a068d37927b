/*
 * Holds a TSP token, its user id, an owner flag and two long expiry values.
 */
package com.evberex.karry.tbox.bean;

public class TSPTokenResponse {
    public long expireIn;
    public long expiredTime;
    public String pcode;
    public boolean tspOwner;
    public String tspToken;
    public String tspUserId;
}
