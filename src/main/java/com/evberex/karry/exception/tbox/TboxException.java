/*
 * An IOException with an int code; any message containing "Failure" is replaced by a fixed
 * network-error text.
 */
package com.evberex.karry.exception.tbox;

import java.io.IOException;

public class TboxException extends IOException {

    int mCode;

    public TboxException(int code, String message) {
        super(message.contains("Failure") ? "网络连接异常，请检查网络并稍后重试" : message);
        this.mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
