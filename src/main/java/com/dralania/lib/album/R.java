package com.dralania.lib.album;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int backIcon = 2130968670;
        public static int dividingLineColor = 2130969057;
        public static int dividingLineHeight = 2130969058;
        public static int menuLeftIcon = 2130969537;
        public static int menuLeftText = 2130969538;
        public static int menuRightIcon = 2130969539;
        public static int menuRightText = 2130969540;
        public static int menuTextColor = 2130969541;
        public static int menuTextSize = 2130969542;
        public static int minHeight = 2130969544;
        public static int statusBarStyle = 2130970007;
        public static int subItemInterval = 2130970011;
        public static int titleGravity = 2130970166;
        public static int titleImage = 2130970167;
        public static int titleText = 2130970175;
        public static int titleTextColor = 2130970177;
        public static int titleTextSize = 2130970179;
    }

    public static final class color {
        private color() {
        }

        public static int lib_album_picker_bottom_menu_content_folders_bg_color = 2131099910;
        public static int lib_album_picker_bottom_menu_nav_bg_collapsed_color = 2131099911;
        public static int lib_album_picker_bottom_menu_nav_text_collapsed_color = 2131099912;
        public static int lib_album_picker_bottom_menu_navi_bg_expand_color = 2131099913;
        public static int lib_album_picker_bottom_menu_navi_text_expand_color = 2131099914;
        public static int lib_album_picker_recycle_item_video_bg_color = 2131099915;
        public static int lib_album_picker_theme_accent_color = 2131099916;
        public static int lib_album_picker_theme_primary_color = 2131099917;
        public static int lib_album_picker_theme_primary_dark_color = 2131099918;
        public static int lib_album_player_bg_color = 2131099919;
        public static int lib_album_taker_ensure_panel_bg_color = 2131099920;
        public static int lib_album_watcher_bg_color = 2131099921;
        public static int lib_album_watcher_bottom_preview_bg_color = 2131099922;
        public static int lib_album_watcher_bottom_preview_text_color = 2131099923;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int drawable = 2131230975;
        public static int ic_album_picker_bottom_indicator = 2131231021;
        public static int ic_album_picker_camera_header = 2131231022;
        public static int ic_album_picker_fab = 2131231023;
        public static int ic_album_picker_gif = 2131231024;
        public static int ic_album_picker_right_arrow = 2131231025;
        public static int ic_album_picker_video_default = 2131231026;
        public static int ic_album_picker_video_play = 2131231027;
        public static int ic_album_player_video_pasue = 2131231028;
        public static int ic_album_player_video_play = 2131231029;
        public static int ic_album_taker_camera_switch = 2131231030;
        public static int ic_album_taker_denied = 2131231031;
        public static int ic_album_taker_granted = 2131231032;
        public static int ic_album_watcher_right_arrow = 2131231033;
        public static int ic_album_watcher_video_play = 2131231034;
    }

    public static final class id {
        private id() {
        }

        public static int Center = 2131296267;
        public static int Default = 2131296268;
        public static int Hide = 2131296274;
        public static int Left = 2131296276;
        public static int Right = 2131296283;
        public static int Translucence = 2131296296;
        public static int Transparent = 2131296297;
        public static int btn_record = 2131296431;
        public static int camera_view = 2131296445;
        public static int check_indicator = 2131296479;
        public static int cl_control = 2131296498;
        public static int cl_ensure_panel = 2131296499;
        public static int fab = 2131296659;
        public static int fl_container = 2131296680;
        public static int iv_control = 2131296807;
        public static int iv_denied = 2131296812;
        public static int iv_gif_tag = 2131296817;
        public static int iv_granted = 2131296819;
        public static int iv_nav_indicator = 2131296835;
        public static int iv_picture = 2131296842;
        public static int iv_picture_preview = 2131296843;
        public static int iv_play_icon = 2131296844;
        public static int iv_preview = 2131296846;
        public static int iv_se_place_holder = 2131296853;
        public static int ll_bottom_menu = 2131296901;
        public static int ll_picked_panel_container = 2131296934;
        public static int progress_bar = 2131297140;
        public static int recycle_folders = 2131297160;
        public static int rv_menu_nav_container = 2131297215;
        public static int rv_picked_panel = 2131297216;
        public static int rv_picker = 2131297217;
        public static int seek_bar = 2131297250;
        public static int toolbar = 2131297396;
        public static int tv_current = 2131297491;
        public static int tv_duration = 2131297504;
        public static int tv_ensure = 2131297510;
        public static int tv_folder_name = 2131297518;
        public static int tv_preview = 2131297580;
        public static int tv_tips = 2131297625;
        public static int tv_total = 2131297628;
        public static int video_view = 2131297671;
        public static int view_pager = 2131297681;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_translucent = 2131492945;
        public static int lib_ablum_activity_taker = 2131493072;
        public static int lib_album_activity_picker = 2131493073;
        public static int lib_album_activity_video_player = 2131493074;
        public static int lib_album_activity_watcher = 2131493075;
        public static int lib_album_fragment_watcher_pager = 2131493076;
        public static int lib_album_recycle_item_folder = 2131493077;
        public static int lib_album_recycle_item_header_camera = 2131493078;
        public static int lib_album_recycle_item_picture = 2131493079;
        public static int lib_album_recycle_item_video = 2131493080;
    }

    public static final class string {
        private string() {
        }

        public static int lib_album_picker_all_picture = 2131820815;
        public static int lib_album_picker_ensure = 2131820816;
        public static int lib_album_picker_fab_behavior = 2131820817;
        public static int lib_album_picker_preview = 2131820818;
        public static int lib_album_picker_root_folder = 2131820819;
        public static int lib_album_picker_tips_ensure_failed = 2131820820;
        public static int lib_album_picker_tips_over_threshold_prefix = 2131820821;
        public static int lib_album_picker_tips_over_threshold_suffix = 2131820822;
        public static int lib_album_picker_tips_preview_failed = 2131820823;
        public static int lib_album_taker_picture_saved_failed = 2131820824;
        public static int lib_album_taker_record_failed = 2131820825;
        public static int lib_album_taker_record_time_too_short = 2131820826;
        public static int lib_album_taker_take_picture_failed = 2131820827;
        public static int lib_album_watcher_ensure = 2131820828;
        public static int lib_album_watcher_tips_ensure_failed = 2131820829;
        public static int lib_album_watcher_tips_over_threshold_prefix = 2131820830;
        public static int lib_album_watcher_tips_over_threshold_suffix = 2131820831;
    }

    public static final class style {
        private style() {
        }

        public static int AppTheme = 2131886095;
        public static int AppTheme_TranslucentTheme = 2131886099;
        public static int PickerTheme = 2131886438;
        public static int WatcherTheme = 2131886893;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] SToolbar = new int[]{2130968670, 2130969057, 2130969058, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969544, 2130970007, 2130970011, 2130970166, 2130970167, 2130970175, 2130970177, 2130970179};
        public static int SToolbar_backIcon = 0;
        public static int SToolbar_dividingLineColor = 1;
        public static int SToolbar_dividingLineHeight = 2;
        public static int SToolbar_menuLeftIcon = 3;
        public static int SToolbar_menuLeftText = 4;
        public static int SToolbar_menuRightIcon = 5;
        public static int SToolbar_menuRightText = 6;
        public static int SToolbar_menuTextColor = 7;
        public static int SToolbar_menuTextSize = 8;
        public static int SToolbar_minHeight = 9;
        public static int SToolbar_statusBarStyle = 10;
        public static int SToolbar_subItemInterval = 11;
        public static int SToolbar_titleGravity = 12;
        public static int SToolbar_titleImage = 13;
        public static int SToolbar_titleText = 14;
        public static int SToolbar_titleTextColor = 15;
        public static int SToolbar_titleTextSize = 16;
    }
}
