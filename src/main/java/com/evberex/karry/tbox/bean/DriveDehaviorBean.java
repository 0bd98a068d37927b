/*
 * Holds one page of trip records, paging data and two status strings. All four fields are private
 * and reached only through the accessors below.
 */
package com.evberex.karry.tbox.bean;

import java.io.Serializable;
import java.util.List;

public class DriveDehaviorBean implements Serializable {

    private String isAuth;
    private String isSupplement;
    private DriveDehaviorPage page;
    /**
     * The setter keeps the passed list by reference and the getter returns that same object, so
     * edits made through either side show up in this bean.
     */
    private List<DriveDehaviorBeanBehaviorTrips> behaviorTrips;


    public List<DriveDehaviorBeanBehaviorTrips> getBehaviorTrips() {
        return behaviorTrips;
    }

    public void setBehaviorTrips(List<DriveDehaviorBeanBehaviorTrips> behaviorTrips) {
        this.behaviorTrips = behaviorTrips;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public String getIsSupplement() {
        return isSupplement;
    }

    public void setIsSupplement(String isSupplement) {
        this.isSupplement = isSupplement;
    }

    public DriveDehaviorPage getPage() {
        return page;
    }

    public void setPage(DriveDehaviorPage page) {
        this.page = page;
    }

    @Override
    public String toString() {
        // Prints behaviorTrips first, ahead of declaration order, and quotes the two status
        // strings; a null list or page prints as the word null.
        return "DriveDehaviorBean{" +
                "behaviorTrips=" + behaviorTrips +
                ", isAuth='" + isAuth + '\'' +
                ", isSupplement='" + isSupplement + '\'' +
                ", page=" + page +
                '}';
    }
}
