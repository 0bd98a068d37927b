/*
 * IOException with a numeric code; any message containing "Failure" becomes a fixed Chinese text.
 */
package com.evberex.karry.http.exception.tbox;

import java.io.IOException;

public class TboxException extends IOException {
    int mCode;

    public TboxException(int code,String msg) {
        super(msg.contains("Failure")?"网络连接异常，请检查网络并稍后重试":msg);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
