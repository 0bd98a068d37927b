// Stand-in for JVerification's JVerifyUIConfig (not served by any registry): the look of the one-tap login page,
// which this stand-in never shows, so the builder only takes the settings.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.List;

public class JVerifyUIConfig {
    public static class Builder {
        /**
         * Every setter drops its arguments and returns the builder, so no setting reaches the
         * built config, while the SDK's builder keeps them to style its login page.
         */
        public Builder setAuthBGImgPath(String value) { return this; }
        public Builder setSloganHidden(boolean value) { return this; }
        public Builder setLogoHidden(boolean value) { return this; }
        public Builder setStatusBarTransparent(boolean value) { return this; }
        public Builder setVirtualButtonTransparent(boolean value) { return this; }
        public Builder setNavReturnBtnRightOffsetX(int value) { return this; }
        public Builder setNavText(String value) { return this; }
        public Builder setNavTransparent(boolean value) { return this; }
        public Builder setNumberColor(int value) { return this; }
        public Builder setNumberSize(int value) { return this; }
        public Builder setNumberTextBold(boolean value) { return this; }
        public Builder setNumFieldOffsetY(int value) { return this; }
        public Builder setLogBtnText(String value) { return this; }
        public Builder setLogBtnImgPath(String value) { return this; }
        public Builder setLogBtnTextSize(int value) { return this; }
        public Builder setLogBtnHeight(int value) { return this; }
        public Builder setLogBtnOffsetY(int value) { return this; }
        public Builder setUncheckedImgPath(String value) { return this; }
        public Builder setCheckedImgPath(String value) { return this; }
        public Builder setPrivacyCheckboxHidden(boolean value) { return this; }
        public Builder setPrivacyCheckboxSize(int value) { return this; }
        public Builder setPrivacyOffsetY(int value) { return this; }
        public Builder setPrivacyTopOffsetY(int value) { return this; }
        public Builder setPrivacyStatusBarColorWithNav(boolean value) { return this; }
        public Builder setPrivacyStatusBarDarkMode(boolean value) { return this; }
        public Builder setPrivacyTextSize(int value) { return this; }
        public Builder setPrivacyMarginL(int value) { return this; }
        public Builder setPrivacyMarginR(int value) { return this; }
        public Builder setPrivacyWithBookTitleMark(boolean value) { return this; }
        public Builder setPrivacyCheckboxMargin(int left, int top, int right, int bottom) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> privacyList) { return this; }
        public Builder enableHintToast(boolean enable, Toast toast) { return this; }
        public Builder addCustomView(View view, boolean finishOnClick, JVerifyUIClickCallback callback) { return this; }
        public Builder addNavControlView(View view, JVerifyUIClickCallback callback) { return this; }

        /**
         * Gives an empty config; setCustomUIWithConfig in this stub ignores it anyway.
         */
        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
