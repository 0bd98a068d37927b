// Stand-in for the Xiaomi market SDK's XiaomiUpdateAgent (not served by any registry): there is no market here,
// so a check answers STATUS_NO_UPDATE with no update info.
package com.xiaomi.market.sdk;

import android.content.Context;

public class XiaomiUpdateAgent {
    public static final int STATUS_NO_UPDATE = 1;
    private static XiaomiUpdateListener listener;
    private static boolean autoPopup = true;
    /** A check's answer waits for a listener, as the app sets it after calling update. */
    private static boolean pending;

    public static void update(Context context, boolean onlyWifi) {
        pending = true;
        deliver();
    }

    public static void setUpdateAutoPopup(boolean popup) {
        autoPopup = popup;
    }

    public static void setUpdateListener(XiaomiUpdateListener updateListener) {
        listener = updateListener;
        deliver();
    }

    /** Starts the download of the update found; none is ever found here. */
    public static void arrange() {}

    private static void deliver() {
        if (pending && listener != null) {
            pending = false;
            listener.onUpdateReturned(STATUS_NO_UPDATE, null);
        }
    }
}
