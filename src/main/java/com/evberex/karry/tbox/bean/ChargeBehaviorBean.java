/*
 * Groups charging and driving statistics for one vehicle as String fields, plus two ranking lists
 * of ChargeDehaviorBeanTotalChargeRanks entries.
 */
package com.evberex.karry.tbox.bean;

import java.io.Serializable;
import java.util.List;

public class ChargeBehaviorBean implements Serializable {

    /**
     * Every statistic is kept as text, so callers must parse values such as averageSpeed
     * themselves and deal with null or non-numeric input.
     */
    public String averageSpeed;
    public String brakeSum;
    public String chargeSum;
    public String chargeTime;
    public String costSave;
    public String driveDays;
    public String driveTime;
    public String powerCostExceedPercent;
    public String rapidAcceleraSum;
    public String rapidSlowDownSubrakeSumm;
    public String rapidSlowDownSum;
    public String remoteCount;
    public String startUpSum;
    public String totalChargeCapacity;
    public String totalMileage;
    public String vin;
    public String myChargeRank;
    public String myMileageRank;
    public String reduceCarbonEmissions;
    public String ownerDays;
    /**
     * Both ranking lists share one element type and stay null unless assigned.
     */
    public List<ChargeDehaviorBeanTotalChargeRanks> totalChargeRanks;
    public List<ChargeDehaviorBeanTotalChargeRanks> totalMileageRanks;
}
