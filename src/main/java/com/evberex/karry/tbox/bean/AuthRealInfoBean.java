/*
 * Carries a result message and code, plus optional status and identity details.
 */
package com.evberex.karry.tbox.bean;

public class AuthRealInfoBean {
    public String authStatus;
    public String msg;
    public int code;
    public String isSupplement;

    public String phone;
    public String name;
    public String successTime;
    public String idNum;

    /**
     * Only msg and code are set here; every other field stays null until assigned.
     */
    public AuthRealInfoBean(String msg, int code) {
        this.msg = msg;
        this.code = code;
    }
}
