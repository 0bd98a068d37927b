/*
 * Request parameter carrying one public user id, set at construction.
 */
package com.evberex.karry.tbox.param;

public class VehicleParam {

    public String userId; //用户id


    public VehicleParam(String userId) {
        this.userId = userId;
    }
}
