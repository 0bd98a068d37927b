/*
 * A view model that implements this is added as an observer of its screen's lifecycle, which calls
 * the annotated method for each event. The annotation API is deprecated, hence the suppressed
 * warning.
 */
package com.common.aac.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * The lifecycle of the screen that a view model belongs to, as callbacks.
 */
@SuppressWarnings("deprecation")
public interface IBaseViewModel extends LifecycleObserver {

    /**
     * Called for every event, in addition to that event's own method below.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAny(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event);

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();
}
