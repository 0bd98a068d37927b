package com.evberex.karry.api.request;

/** Body of exchanging credits for a product: who receives it, how to reach them, and where. */
public class CreditExchangeReq {
    public String deliveryName;
    public String deliveryContact;
    public String deliveryAddress;

    public CreditExchangeReq(String deliveryName, String deliveryContact, String deliveryAddress) {
        this.deliveryName = deliveryName;
        this.deliveryContact = deliveryContact;
        this.deliveryAddress = deliveryAddress;
    }
}
