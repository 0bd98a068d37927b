package com.evberex.karry.model;

import java.io.Serializable;
import java.util.List;

/**
 * A dealer or service station: where it is, how far away, and its phone numbers.
 */
public class Dms implements Serializable {
    public String id;
    public String name;
    public String address;
    public String phone;
    public List<String> phones;
    /** Distance from the user, in kilometres. */
    public double distance;
    public double lon;
    public double lat;
    public String type;
}
