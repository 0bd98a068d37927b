// Stand-in for iknow's BaseUtils (not served by any registry): the application context for the util classes.
package iknow.android.utils;

import android.content.Context;

public class BaseUtils {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** The context given to init, else the running application (found through ActivityThread). */
    public static Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("BaseUtils.init was not called", e);
            }
        }
        return context;
    }
}
