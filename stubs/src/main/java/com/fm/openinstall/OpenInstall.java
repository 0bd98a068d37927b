// Stand-in for OpenInstall (not served by any registry): install attribution kept local. A wake-up intent that
// carries a link hands it to the adapter (channel = the link's "channelCode" parameter); reports are only counted.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {
    private static Context appContext;
    private static int registerReports;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        Uri link = intent == null ? null : intent.getData();
        if (link != null && link.isHierarchical()) {
            adapter.onWakeUp(new AppData(link.getQueryParameter("channelCode"), link.toString()));
        }
    }

    public static void reportRegister() {
        registerReports++;
    }
}
