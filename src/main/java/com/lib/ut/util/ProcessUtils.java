/*
 * Tells whether the current process is the app's main one by comparing the process name with the
 * package name.
 */
package com.lib.ut.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * Which process this is.
 */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    public static boolean isMainProcess() {
        Application app = Utils.getApp();
        // When this gives null, the running processes are searched for this pid; if the name is
        // still unknown, the process counts as main.
        String name = Application.getProcessName();
        if (name == null) {
            ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> infos = am == null ? null : am.getRunningAppProcesses();
            if (infos != null) {
                for (ActivityManager.RunningAppProcessInfo info : infos) {
                    if (info.pid == Process.myPid()) {
                        name = info.processName;
                    }
                }
            }
        }
        return name == null || app.getPackageName().equals(name);
    }
}
