/*
 * Response envelope with an integer code, message text and an untyped data payload.
 */
package com.evberex.karry.tbox.bean;

public class TBoxBaseResponse {
    public int code;

    public Object data;
    public String msg;
}
