// Stand-in for iknow's DeviceUtil (not served by any registry): screen facts from the system resources.
package iknow.android.utils;

import android.content.res.Resources;

public class DeviceUtil {
    public static int getDeviceWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
