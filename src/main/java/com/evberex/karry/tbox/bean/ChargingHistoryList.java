/*
 * Pairs a list of ChargingHistoryBean entries with a DriveDehaviorPage, reachable both as public
 * fields and through getters and setters.
 */
package com.evberex.karry.tbox.bean;

import java.util.List;

/**
 * 充电历史List
 */
public class ChargingHistoryList {
    public List<ChargingHistoryBean> chargingHistory;
    public DriveDehaviorPage page;

    /**
     * The getter returns the stored list itself, so changes made through it change this object.
     */
    public List<ChargingHistoryBean> getChargingHistory() {
        return chargingHistory;
    }

    public void setChargingHistory(List<ChargingHistoryBean> chargingHistory) {
        this.chargingHistory = chargingHistory;
    }

    public DriveDehaviorPage getPage() {
        return page;
    }

    public void setPage(DriveDehaviorPage page) {
        this.page = page;
    }

    @Override
    public String toString() {
        // Nests the list's and the page's own toString output, so the result's length grows with
        // the entry count.
        return "ChargingHistoryList{" +
                "chargingHistory=" + chargingHistory +
                ", page=" + page +
                '}';
    }
}
