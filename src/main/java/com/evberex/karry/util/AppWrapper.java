package com.evberex.karry.util;

import android.content.Context;

import com.evberex.karry.base.BaseApp;

/**
 * Hands old code the application context that BaseApp keeps.
 */
public class AppWrapper {

    private static final AppWrapper INSTANCE = new AppWrapper();

    public static AppWrapper getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return BaseApp.appContext;
    }
}
