/*
 * Reply holding a numeric code, a message and a payload typed as a plain String.
 */
package com.evberex.karry.model;

public class BaseModel {
    public int code;
    public String data;
    public String msg;
}
