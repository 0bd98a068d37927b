/*
 * Holds one page of ReservationTravel entries with its DriveDehaviorPage, both private behind
 * getters and setters.
 */
package com.evberex.karry.tbox.bean;

import java.util.List;

public class ReservationTravelList {
    private List<ReservationTravel> reservationTravelList;
    private DriveDehaviorPage page;

    /**
     * The getter returns the stored list itself, so edits made through it change this bean's
     * contents.
     */
    public List<ReservationTravel> getReservationTravelList() {
        return reservationTravelList;
    }

    public void setReservationTravelList(List<ReservationTravel> reservationTravelList) {
        this.reservationTravelList = reservationTravelList;
    }

    public DriveDehaviorPage getPage() {
        return page;
    }

    public void setPage(DriveDehaviorPage page) {
        this.page = page;
    }

    @Override
    public String toString() {
        // Nests each entry's toString, so the output grows with the number of reservations.
        return "ReservationTravelList{" +
                "reservationTravelList=" + reservationTravelList +
                ", page=" + page +
                '}';
    }
}
