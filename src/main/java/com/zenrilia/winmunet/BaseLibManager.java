/*
 * One instance, created when the class loads, holds plain fields with no locking: each setter
 * overwrites, each getter returns the last value, null or false before any set.
 */
package com.zenrilia.winmunet;

import android.content.Context;

import com.zenrilia.winmunet.listener.LogListener;

/**
 * Holds what every part of the SDK shares: the application context, the debug flag, the current
 * vin and phone, and the request log listener.
 */
public class BaseLibManager {
    private static final BaseLibManager instance = new BaseLibManager();
    private Context context;
    private boolean debug;
    private String vin;
    private String phone;
    private LogListener logListener;

    private BaseLibManager() {
    }

    public static BaseLibManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        if (context != null) {
            // A null context is ignored and the earlier one kept; the application context is
            // preferred so the singleton does not hold on to an activity.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public Context getContext() {
        return context;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void addLogListener(LogListener listener) {
        // Holds one listener: a later call replaces the earlier one.
        this.logListener = listener;
    }

    public LogListener getLogListener() {
        return logListener;
    }
}
