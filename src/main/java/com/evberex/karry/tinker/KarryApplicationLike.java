/*
 * Runs start-up in two steps. When the base context is attached, it installs Tinker. In onCreate
 * it hands the application to the app's helpers, registers the loading and error pages, the
 * refresh header and footer, and the activity lifecycle callbacks, and calls
 * AndroidUtil.initOtherSDKInfo only when a stored flag allows it.
 */
package com.evberex.karry.tinker;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.evberex.karry.base.BaseApp;
import com.evberex.karry.base.loadsir.ErrorCallback;
import com.evberex.karry.base.loadsir.LottieLoadingCallback;
import com.evberex.karry.http.RetrofitClient;
import com.evberex.karry.util.ActivityLifecycleController;
import com.evberex.karry.util.AndroidUtil;
import com.evberex.karry.util.SharedPrefProvider;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

/**
 * The application's start-up when Tinker hosts it ({@link PrirovioApp}): installs Tinker, then does
 * what KarryApp does for the main version.
 */
public class KarryApplicationLike extends DefaultApplicationLike {

    public KarryApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                                long applicationStartElapsedTime, long applicationStartMillisTime,
                                Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
                applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // onBaseContextAttached runs before onCreate, so Tinker is installed before any of the
        // start-up below.
        TinkerInstaller.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Application app = getApplication();
        BaseApp.Companion.setAppContext(app);
        // Registers both callbacks with LoadSir's builder; commit stores them as its default set.
        LoadSir.beginBuilder()
                .addCallback(new LottieLoadingCallback())
                .addCallback(new ErrorCallback())
                .commit();
        RetrofitClient.Companion.getInstance().setContext(app);
        SharedPrefProvider.setApplicationContext(app);
        // getBoolean falls back to true when the key was never written, so on a fresh install this
        // call is skipped. It runs only once false has been stored under APP_FIRST_INSTALL.
        if (!SharedPrefProvider.getAppSharedPref().getBoolean("APP_FIRST_INSTALL", true)) {
            AndroidUtil.initOtherSDKInfo(app);
        }
        // Every SmartRefreshLayout that sets no header or footer of its own gets these classic
        // ones.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        app.registerActivityLifecycleCallbacks(ActivityLifecycleController.INSTANCE);
    }
}
