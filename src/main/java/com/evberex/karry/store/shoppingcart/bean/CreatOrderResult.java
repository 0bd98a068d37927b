package com.evberex.karry.store.shoppingcart.bean;

/** A created order: its serial number and the credits it costs. */
public class CreatOrderResult {
    public String serialNumber;
    public double payCredit;
}
