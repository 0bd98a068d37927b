// Stand-in for RFix's RFixLog (not served by any registry): hands the SDK's log lines to the app's IRFixLog.
package com.tencent.rfix.loader.log;

public class RFixLog {
    private static IRFixLog impl;

    public static void setLogImpl(IRFixLog log) {
        impl = log;
    }

    public static void i(String tag, String msg) {
        if (impl != null) impl.i(tag, msg);
    }
}
