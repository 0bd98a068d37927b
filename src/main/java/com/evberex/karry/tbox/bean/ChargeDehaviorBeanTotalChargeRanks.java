/*
 * One ranking entry holding a name, a phone and a rank, all as strings.
 */
package com.evberex.karry.tbox.bean;

import java.io.Serializable;

public class ChargeDehaviorBeanTotalChargeRanks implements Serializable {
    public String name;
    public String phone;
    public String rank;
}
