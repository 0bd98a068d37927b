package com.evberex.karry.tbox.bean;

/**
 * Result of a remote-control command as the vehicle reports it over MQTT. code "1000" is success;
 * message is the result text and filedReason why it failed.
 */
public class RemoteCtrlResponse {
    public String sendId;
    public String cmdCode;
    public String code;
    public String message;
    public String filedReason;

    @Override
    public String toString() {
        return "RemoteCtrlResponse{sendId='" + sendId + "', cmdCode='" + cmdCode + "', code='" + code
                + "', message='" + message + "', filedReason='" + filedReason + "'}";
    }
}
