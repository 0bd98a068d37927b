// Stand-in for XPopup's XPopup.Builder (XPopup not served): collects the options into a PopupInfo and
// hands it to the popup it builds or is given.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    public static class Builder {
        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean value) { popupInfo.dismissOnTouchOutside = value; return this; }
        public Builder dismissOnBackPressed(boolean value) { popupInfo.dismissOnBackPressed = value; return this; }
        public Builder isDestroyOnDismiss(boolean value) { popupInfo.isDestroyOnDismiss = value; return this; }
        public Builder hasShadowBg(boolean value) { popupInfo.hasShadowBg = value; return this; }
        public Builder isViewMode(boolean value) { popupInfo.isViewMode = value; return this; }
        public Builder isRequestFocus(boolean value) { popupInfo.isRequestFocus = value; return this; }
        public Builder isClickThrough(boolean value) { popupInfo.isClickThrough = value; return this; }
        public Builder isLightNavigationBar(boolean value) { popupInfo.isLightNavigationBar = value; return this; }
        public Builder autoFocusEditText(boolean value) { popupInfo.autoFocusEditText = value; return this; }
        public Builder moveUpToKeyboard(boolean value) { popupInfo.moveUpToKeyboard = value; return this; }
        public Builder autoDismiss(boolean value) { popupInfo.autoDismiss = value; return this; }
        public Builder popupAnimation(PopupAnimation value) { popupInfo.popupAnimation = value; return this; }
        public Builder setPopupCallback(XPopupCallback value) { popupInfo.xPopupCallback = value; return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public LoadingPopupView asLoading(CharSequence title, int bindLayoutId, LoadingPopupView.Style style) {
            LoadingPopupView popup = new LoadingPopupView(context, bindLayoutId);
            popup.setTitle(title).setStyle(style);
            popup.popupInfo = popupInfo;
            return popup;
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, OnSelectListener listener) {
            BottomListPopupView popup = new BottomListPopupView(context).setStringData(title, data).setOnSelectListener(listener);
            popup.popupInfo = popupInfo;
            return popup;
        }
    }
}
