package com.zenrilia.winmunet.mqtt.manager;

import android.content.Context;

/**
 * Base of the MQTT managers: holds the application context and starts the manager once it has one.
 */
public abstract class RTManager {
    protected Context context;

    public void init(Context context) {
        this.context = context;
        doOnStart();
    }

    public abstract void doOnStart();

    public abstract void reset();
}
