/*
 * Holds two lists of VehicleBindBean entries, bindDtos and grantDtos, each with its own PageBean,
 * so the two lists are paged separately.
 */
package com.evberex.karry.tbox.bean;

import java.util.List;

public class VehicleListBean {
    public List<VehicleBindBean> bindDtos;
    public List<VehicleBindBean> grantDtos;
    public PageBean page;
    public PageBean grantPage;

    @Override
    public String toString() {
        return "VehicleListBean{" +
                "bindDtos=" + bindDtos +
                ", grantDtos=" + grantDtos +
                ", page=" + page +
                ", grantPage=" + grantPage +
                '}';
    }
}
