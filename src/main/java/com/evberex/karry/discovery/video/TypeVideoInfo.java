/*
 * Plain response holder pairing a code and message with a VideoTypesBean payload.
 */
package com.evberex.karry.discovery.video;

public class TypeVideoInfo {
    public String code;
    public VideoTypesBean data;
    public String msg;
}
