// Stand-in for iknow's UnitConverter (not served by any registry): dp to pixels at the screen's density.
package iknow.android.utils;

import android.content.res.Resources;

public class UnitConverter {
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
