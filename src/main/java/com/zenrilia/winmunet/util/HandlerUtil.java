/*
 * Posts a Runnable to the main thread's Handler, or runs it at once when already on that thread.
 */
package com.zenrilia.winmunet.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs SDK callbacks on the main thread.
 */
public class HandlerUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void postMain(Runnable runnable) {
        // On the main thread the runnable runs inline and finishes before postMain returns; from
        // any other thread it is only queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
