/*
 * Serializable, so a whole address can be put in an Intent or Bundle. The default flag is reached
 * only through its accessors, while all the other fields are public.
 */
package com.evberex.karry.store.address;

import java.io.Serializable;

/** A saved shipping address. */
public class AddressBean implements Serializable {
    public long id;
    public String name;
    public String phoneNumber;
    public String province;
    public String city;
    public String region;
    public String detailAddress;
    private boolean defaultStatus;

    public boolean isDefaultStatus() {
        return defaultStatus;
    }

    public void setDefaultStatus(boolean defaultStatus) {
        this.defaultStatus = defaultStatus;
    }
}
