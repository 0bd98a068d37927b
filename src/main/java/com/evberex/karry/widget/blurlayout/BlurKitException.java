/*
 * Checked exception that only passes its message to Exception's constructor.
 */
package com.evberex.karry.widget.blurlayout;

/**
 * 模糊工具类异常信息
 */

public class BlurKitException extends Exception {
    public BlurKitException(String tip) {
        super(tip);
    }
}
