/*
 * Receives the code, msg and data fields of a JSON API response.
 */
package com.evberex.karry.http.interceptor;

public class BaseModel {
    public int code;
    public String msg;
    public String data;
}
