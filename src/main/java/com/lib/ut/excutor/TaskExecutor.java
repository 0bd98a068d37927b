/*
 * Holds one process-wide instance with a background thread pool and a main-looper handler, so
 * callers can move work off or onto the main thread and drop it while it has not yet started.
 */
package com.lib.ut.excutor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A background pool and the main thread's handler.
 */
public final class TaskExecutor {

    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The queue is unbounded, so the pool keeps to its two core threads and queues further tasks
     * instead of growing to four.
     */
    private final ThreadPoolExecutor pool = new ThreadPoolExecutor(2, 4, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    private TaskExecutor() {
        // Lets even core threads end after 30 idle seconds.
        pool.allowCoreThreadTimeOut(true);
    }

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        pool.execute(runnable);
    }

    public boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public void postToMainThread(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    /** Drops {@code runnable} where it still waits, in the pool or on the main thread. */
    public void cancel(Runnable runnable) {
        // Removal matches the very Runnable instance passed to execute or postToMainThread; a
        // different lambda with the same body is not found.
        pool.remove(runnable);
        mainHandler.removeCallbacks(runnable);
    }
}
