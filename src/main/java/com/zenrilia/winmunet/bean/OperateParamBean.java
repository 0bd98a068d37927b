/*
 * A code/value pair for one operation parameter, stored exactly as given, with no check for null.
 */
package com.zenrilia.winmunet.bean;

/**
 * One code/value pair of an operation sent to the cloud.
 */
public class OperateParamBean {
    private String code;
    private String value;

    public OperateParamBean() {
    }

    public OperateParamBean(String code, String value) {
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
