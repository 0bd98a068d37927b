package com.evberex.karry.tbox.bean;

/**
 * Answer of the cloud to a remote-control command: the command was accepted and its result will
 * come over MQTT under sendId.
 */
public class SimpleRemoteCtrlResponse {
    public String sendId;
    public String cmdCode;

    @Override
    public String toString() {
        return "SimpleRemoteCtrlResponse{sendId='" + sendId + "', cmdCode='" + cmdCode + "'}";
    }
}
