// Stand-in for XPopup's XPopupUtils (XPopup not served): screen size and sizing of a popup's content.
package com.lxj.xpopup.util;

import android.content.Context;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;

public final class XPopupUtils {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Caps the content at maxWidth/maxHeight (0: no cap) and gives it popupWidth/popupHeight (0: wrap). */
    public static void applyPopupSize(ViewGroup content, int maxWidth, int maxHeight, int popupWidth, int popupHeight,
                                      Runnable afterApplySize) {
        if (content == null) return;
        if (content instanceof BasePopupView.ContentFrame) ((BasePopupView.ContentFrame) content).setMaxSize(maxWidth, maxHeight);
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        if (lp != null) {
            if (popupWidth > 0) lp.width = popupWidth;
            if (popupHeight > 0) lp.height = popupHeight;
            content.setLayoutParams(lp);
        }
        if (afterApplySize != null) content.post(afterApplySize);
    }
}
