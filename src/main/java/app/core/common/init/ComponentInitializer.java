package app.core.common.init;

import android.content.Context;

import app.mqtt2.ForegroundNotifier;
import app.mqtt2.MqttManager;

/**
 * Hands the application context to the complaint channel's managers at SDK init.
 */
public class ComponentInitializer {
    private static final ComponentInitializer INSTANCE = new ComponentInitializer();

    public static ComponentInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        MqttManager.getInstance().init(context);
        ForegroundNotifier.getInstance().init(context);
    }
}
