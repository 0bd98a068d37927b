// Stand-in for RFix's log interface (not served by any registry): what the app implements to receive the SDK's log.
package com.tencent.rfix.loader.log;

public interface IRFixLog {
    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg, Throwable t);
}
