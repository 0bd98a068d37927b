/*
 * Holds SUCCESS as a string result code, separate from the integer codes in LionErrorCode.
 */
package com.evberex.karry.tbox.request;

public class LionRemoteCtrlErrorCode {
    /**
     * 成功
     */
    public static final String SUCCESS = "1000";
}
