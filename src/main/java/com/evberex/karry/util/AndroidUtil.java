/*
 * Device-identity lookups, app version lookups and one-time startup wiring for third-party SDKs.
 * initOtherSDKInfo is the entry point: it sets push options before initialising push, starts
 * logging, crash and analytics services, the vehicle manager and install tracking, and then
 * creates the notification channel. The vehicle manager and its token listener are set up only in
 * the main process.
 */
package com.evberex.karry.util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;

import com.evberex.karry.base.BaseApp;
import com.evberex.karry.base.R;
import com.evberex.karry.bugly.Bugly;
import com.evberex.karry.bugly.Shiply;
import com.evberex.karry.repository.api.DataRepository;
import com.evberex.karry.tbox.TBoxManager;
import com.fm.openinstall.OpenInstall;
import com.lib.ut.util.ProcessUtils;

import timber.log.Timber;

public class AndroidUtil {

    private static final String TAG = "AndroidUtil";

    /**
     * Cached ANDROID_ID shared by both getDeviceId overloads; it is read again whenever the cached
     * value is empty.
     */
    private static String DEVICE_ID;
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * 获取设备id
     */
    public static String getDeviceId(Context context) {
        // A null or empty cache triggers a fresh Settings.Secure read, so a device that returns
        // nothing is queried again on each call.
        if (StringUtil.isEmpty(DEVICE_ID)) {
            DEVICE_ID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return DEVICE_ID;
    }

    public static String getDeviceId() {
        return getDeviceId(BaseApp.Companion.getAppContext());
    }

    public static String getAndroidId() {
        return Settings.Secure.getString(BaseApp.Companion.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @SuppressLint("MissingPermission")
    public static String getIMEI(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Needs READ_PHONE_STATE; without it, the call throws SecurityException, and getIMEI()
        // below catches it.
        return telephonyManager.getDeviceId();
    }

    public static String getIMEI() {
        try {
            // On Android 9 and below the telephony ID is used; newer versions return ANDROID_ID.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                return getIMEI(BaseApp.Companion.getAppContext());
            } else {

                return Settings.Secure.getString(BaseApp.Companion.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);

            }
        } catch (Exception e) {
            // Any exception from either branch makes the method return Build.SERIAL.
            return Build.SERIAL;
        }
    }


    /**
     * 获取版本名称
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // Returns "" when the own package lookup fails; versionName itself may still be null
            // if the manifest sets none.
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }


    /**
     * 获取版本号
     */
    public static int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        int versionCode = 0;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // Falls back to 0 when the lookup fails.
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 初始化其它SDK
     */
    public static void initOtherSDKInfo(Application application) {
        Timber.d("initOtherSDKInfo: ");
        // Debug mode and collection consent are set before JPushInterface.init, so the SDK starts
        // with them already applied.
        JPushInterface.setDebugMode(false);
        JCollectionAuth.setAuth(application, true);
        JPushInterface.init(application);
        TimberUtil.INSTANCE.initTimber();
        Bugly.INSTANCE.initBuglyCrash();
        ObsLogUploader.INSTANCE.init();
        Shiply.INSTANCE.initRFix(application);
        UMTools.INSTANCE.initSDK(application);
        HuaWeiASTools.initSdk(application);
        // Runs in every process that calls this method, but does its work only in the main
        // process.
        initLionVehicleManager(application);
        OpenInstall.init(application);
        JVerificationInterface.init(application,
                (code, s) -> Timber.tag(TimberTag.JPUSH.name()).d("jverification [init] code = " + code + " result = " + s));

        // Pre-login runs with a 5000 ms timeout, and its result is only logged.
        JVerificationInterface.preLogin(false, application, 5000,
                (code, s, s1) -> Timber.tag(TimberTag.JPUSH.name()).d("preLogin = " + code));
        createNotificationChannel(application);

    }

    private static void createNotificationChannel(final Context context) {
        // Notification channels exist only from API 26, so older versions skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final CharSequence name = context.getString(R.string.channel_name);
            final String description = context.getString(R.string.channel_description);
            final int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Channel id im_transfer must match the id that notifications posted to it use;
            // creating the channel again with the same id does not duplicate it.
            NotificationChannel notificationChannel = new NotificationChannel("im_transfer", name, importance);
            notificationChannel.setDescription(description);
            final NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }


    private static void initLionVehicleManager(Application application) {
        // Other processes of the app return here, so the vehicle manager is created once, in the
        // main process.
        if (!ProcessUtils.isMainProcess()) {
            return;
        }
        try {
            TBoxManager.getInstance().initLionVehicleManager(application);
            // Each token-state change from the vehicle manager clears the repository's T-box
            // cache.
            TBoxManager.getInstance().addITspTokenListener(state -> DataRepository.INSTANCE.clearTBoxCache());
        } catch (Exception e) {
            Timber.e(e, e.getMessage(), "lion init error");
        }
    }
}
