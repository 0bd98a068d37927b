package com.evberex.karry.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The launch ad page: shows a saved ad image over the activity for a few seconds. The ad (image
 * URL, seconds, link, title) is read from the "splash" preferences.
 */
public class SplashView {

    private static final String PREF = "splash";
    private static final String KEY_IMG_URL = "img_url";
    private static final String KEY_DURATION = "img_dur";
    private static final String KEY_ACT_URL = "act_url";
    private static final String KEY_TITLE = "title";

    public interface OnSplashViewActionListener {
        void onSplashImageClick(String title, String actionUrl);

        void onSplashViewDismiss(boolean initiativeDismiss);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
    }

    public static String getSaveImageUrl(Context context) {
        return prefs(context).getString(KEY_IMG_URL, "");
    }

    public static int getSaveImageDur(Context context) {
        return prefs(context).getInt(KEY_DURATION, 3);
    }

    public static boolean isExistsLocalSplashData(Context context) {
        return !TextUtils.isEmpty(getSaveImageUrl(context));
    }

    /**
     * Lays the given layout over the activity for durationSeconds; a tap on it reports the ad's
     * link, and removal (by time or after the tap) reports the dismissal.
     */
    public static void showSplashView(Activity activity, int durationSeconds, int layoutId,
                                      OnSplashViewActionListener listener) {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        View view = LayoutInflater.from(activity).inflate(layoutId, root, false);
        root.addView(view);
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable dismiss = () -> {
            if (view.getParent() != null) {
                root.removeView(view);
                if (listener != null) {
                    listener.onSplashViewDismiss(false);
                }
            }
        };
        view.setOnClickListener(v -> {
            String actionUrl = prefs(activity).getString(KEY_ACT_URL, "");
            if (TextUtils.isEmpty(actionUrl)) {
                return;
            }
            handler.removeCallbacks(dismiss);
            root.removeView(view);
            if (listener != null) {
                listener.onSplashImageClick(prefs(activity).getString(KEY_TITLE, ""), actionUrl);
                listener.onSplashViewDismiss(true);
            }
        });
        handler.postDelayed(dismiss, durationSeconds * 1000L);
    }
}
