package app.mqtt2;

import android.content.Context;

/**
 * Base of the complaint channel's managers: init keeps the application context, then lets the
 * manager set itself up.
 */
public abstract class BaseManager {
    public Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        init();
    }

    public abstract void init();
}
