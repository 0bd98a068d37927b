// Stand-in for XPopup's PopupInfo (XPopup not served): the options the builder collects for a popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean isDestroyOnDismiss = false;
    public boolean hasShadowBg = true;
    public boolean isViewMode = false;
    public boolean isRequestFocus = true;
    public boolean isClickThrough = false;
    public boolean isLightNavigationBar = false;
    public boolean autoFocusEditText = true;
    public boolean moveUpToKeyboard = true;
    public boolean autoDismiss = true;
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;
}
