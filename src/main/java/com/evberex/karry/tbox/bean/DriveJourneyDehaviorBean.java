/*
 * Pairs paging data with a list of journey points, each a DriveJourneyDehaviorBeanJourneys.
 */
package com.evberex.karry.tbox.bean;

import java.io.Serializable;
import java.util.List;

public class DriveJourneyDehaviorBean implements Serializable {

    public DriveDehaviorPage page;
    public List<DriveJourneyDehaviorBeanJourneys> journeys;

}
