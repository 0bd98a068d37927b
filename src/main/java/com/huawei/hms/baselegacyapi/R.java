package com.huawei.hms.baselegacyapi;

public final class R {
    private R() {
    }

    public static final class color {
        public static int emui_color_gray_1 = 2131099864;
        public static int emui_color_gray_10 = 2131099865;
        public static int emui_color_gray_7 = 2131099866;

        private color() {
        }
    }

    public static final class id {
        public static int enable_service_text = 2131296609;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_endisable_service = 2131492927;

        private layout() {
        }
    }

    public static final class string {
        public static int hms_apk_not_installed_hints = 2131820783;
        public static int hms_bindfaildlg_message = 2131820784;
        public static int hms_bindfaildlg_title = 2131820785;
        public static int hms_confirm = 2131820786;
        public static int hms_is_spoof = 2131820787;
        public static int hms_spoof_hints = 2131820788;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Translucent = 2131886378;

        private style() {
        }
    }
}
