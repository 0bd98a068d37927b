/*
 * Response envelope whose body type T is chosen by the caller.
 */
package com.evberex.karry.tbox.bean;

public class TBoxMqttBaseResponse<T> {

    public int errorcode;

    public String msg;

    public int payload_type;

    public T body;

}
