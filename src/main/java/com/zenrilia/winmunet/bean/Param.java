/*
 * A code/value request parameter. Both strings are stored as given, and null is allowed.
 */
package com.zenrilia.winmunet.bean;

/**
 * One code/value parameter of a request.
 */
public class Param {
    private String code;
    private String value;

    public Param() {
    }

    public Param(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
