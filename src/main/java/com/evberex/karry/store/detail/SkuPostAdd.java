/*
 * Adds an address id to SkuPost's quantity and SKU pairs; the id defaults to 0 until set.
 */
package com.evberex.karry.store.detail;

public class SkuPostAdd extends SkuPost{

    private int addrId;

    public int getAddrId() {
        return addrId;
    }

    public void setAddrId(int addrId) {
        this.addrId = addrId;
    }
}
