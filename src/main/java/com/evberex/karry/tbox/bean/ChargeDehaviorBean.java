/*
 * Public-field data holder for a vehicle's charging and driving statistics. Every scalar is kept
 * as a String, so readers convert numbers themselves. The class is Serializable, so an instance
 * can pass through Java serialization.
 */
package com.evberex.karry.tbox.bean;

import java.io.Serializable;
import java.util.List;

public class ChargeDehaviorBean implements Serializable {
    public String averageSpeed;
    public String brakeSum;
    public String chargeSum;
    public String chargeTime;
    public String costSave;
    public String driveDays;
    public String driveTime;
    public String myChargeRank;
    public String myMileageRank;
    public String ownerDays;
    public String powerCostExceedPercent;
    public String rapidAcceleraSum;
    public String rapidSlowDownSubrakeSumm;
    public String rapidSlowDownSum;
    public String reduceCarbonEmissions;
    public String remoteCount;
    public String startUpSum;
    public String totalChargeCapacity;
    public List<ChargeDehaviorBeanTotalChargeRanks> totalChargeRanks;
    public String totalMileage;
    /**
     * Uses the same element type as totalChargeRanks.
     */
    public List<ChargeDehaviorBeanTotalChargeRanks> totalMileageRanks;
    public String vin;
}
