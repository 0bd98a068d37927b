/*
 * Adds a serial number and a change status, both strings, to CmdSceneInstructBean. The
 * two-argument constructor sets only these, leaving inherited fields as the parent's no-argument
 * constructor sets them.
 */
package com.zenrilia.winmunet.bean;

public class CmdSceneInstructOptBean extends CmdSceneInstructBean {
    private String serialNo; //指令serialNo
    private String changeStatus;//操作状态

    public CmdSceneInstructOptBean() {
    }

    public CmdSceneInstructOptBean(String serialNo, String changeStatus) {
        this.serialNo = serialNo;
        this.changeStatus = changeStatus;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getChangeStatus() {
        return changeStatus;
    }

    public void setChangeStatus(String changeStatus) {
        this.changeStatus = changeStatus;
    }
}
