/*
 * A code/value pair with the same shape as OperateParamBean and Param, for one instruction of a
 * scene.
 */
package com.zenrilia.winmunet.bean;

/**
 * One instruction of a scene command.
 */
public class CmdSceneInstructBean {
    private String code;
    private String value;

    public CmdSceneInstructBean() {
    }

    /**
     * Stores both strings as given; null is allowed.
     */
    public CmdSceneInstructBean(String code, String value) {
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
