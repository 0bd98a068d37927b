// Stand-in for XPopup's PopupAnimation (XPopup not served): the animation names the builder accepts.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateAlphaFromTop, TranslateAlphaFromBottom, TranslateFromTop, TranslateFromBottom, NoAnimation
}
