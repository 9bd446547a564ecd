package com.yc.video;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int anim_window_enter = 2130771988;
        public static final int anim_window_exit = 2130771989;
    }

    public static final class attr {
        private attr() {
        }

        public static final int enableAudioFocus = 2130968935;
        public static final int looping = 2130969227;
        public static final int playerBackgroundColor = 2130969378;
        public static final int screenScaleType = 2130969736;
    }

    public static final class color {
        private color() {
        }

        public static final int redTab = 2131099953;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int battery_100 = 2131230807;
        public static final int bg_retry = 2131230811;
        public static final int ic_back_close = 2131230941;
        public static final int ic_palyer_brightness = 2131230959;
        public static final int ic_palyer_share = 2131230960;
        public static final int ic_palyer_volume = 2131230961;
        public static final int ic_player_back = 2131230963;
        public static final int ic_player_center_start = 2131230964;
        public static final int ic_player_close = 2131230965;
        public static final int ic_player_fast_forward = 2131230966;
        public static final int ic_player_fast_rewind = 2131230967;
        public static final int ic_player_lock_close = 2131230968;
        public static final int ic_player_lock_open = 2131230969;
        public static final int ic_player_open = 2131230970;
        public static final int ic_player_pause = 2131230971;
        public static final int ic_player_replay = 2131230972;
        public static final int ic_player_start = 2131230973;
        public static final int ic_player_volume_off = 2131230974;
        public static final int ic_player_volume_up = 2131230975;
        public static final int icon_action_refresh = 2131230989;
        public static final int icon_pause_center = 2131231030;
        public static final int pb_loading_ring = 2131231065;
        public static final int player_mask_bottom = 2131231071;
        public static final int player_mask_top = 2131231072;
        public static final int progress_bar_style = 2131231074;
        public static final int seek_progress = 2131231332;
        public static final int seek_thumb = 2131231333;
        public static final int seek_thumb_normal = 2131231334;
        public static final int seek_thumb_pressed = 2131231335;
        public static final int selector_bot_play_button = 2131231336;
        public static final int selector_full_screen_button = 2131231337;
        public static final int selector_lock_button = 2131231339;
        public static final int selector_play_button = 2131231341;
        public static final int shape_back_bg = 2131231342;
        public static final int shape_float_window_bg = 2131231345;
        public static final int shape_status_view_bg = 2131231349;
    }

    public static final class id {
        private id() {
        }

        public static final int complete_container = 2131361983;
        public static final int desc = 2131362022;
        public static final int fl_net_warning = 2131362142;
        public static final int iv_back = 2131362255;
        public static final int iv_battery = 2131362256;
        public static final int iv_close = 2131362264;
        public static final int iv_full_screen = 2131362275;
        public static final int iv_fullscreen = 2131362276;
        public static final int iv_icon = 2131362282;
        public static final int iv_play = 2131362301;
        public static final int iv_refresh = 2131362309;
        public static final int iv_replay = 2131362311;
        public static final int iv_skip = 2131362326;
        public static final int iv_start_play = 2131362327;
        public static final int iv_stop_fullscreen = 2131362328;
        public static final int iv_thumb = 2131362330;
        public static final int ll_bottom_container = 2131362361;
        public static final int ll_center_container = 2131362363;
        public static final int ll_replay = 2131362379;
        public static final int ll_title_container = 2131362384;
        public static final int loading = 2131362388;
        public static final int lock = 2131362390;
        public static final int pb_bottom_progress = 2131362519;
        public static final int pb_loading = 2131362520;
        public static final int pro_percent = 2131362534;
        public static final int seekBar = 2131362638;
        public static final int toastTextView = 2131362743;
        public static final int tv_clarity = 2131362799;
        public static final int tv_curr_time = 2131362819;
        public static final int tv_message = 2131362871;
        public static final int tv_percent = 2131362899;
        public static final int tv_retry = 2131362933;
        public static final int tv_start = 2131362961;
        public static final int tv_sys_time = 2131362966;
        public static final int tv_title = 2131362981;
        public static final int tv_total_time = 2131362987;
        public static final int type_16_9 = 2131363013;
        public static final int type_4_3 = 2131363014;
        public static final int type_center_crop = 2131363015;
        public static final int type_default = 2131363017;
        public static final int type_match_parent = 2131363018;
        public static final int type_original = 2131363019;
    }

    public static final class layout {
        private layout() {
        }

        public static final int custom_toast_view = 2131558489;
        public static final int custom_video_player_bottom = 2131558490;
        public static final int custom_video_player_completed = 2131558491;
        public static final int custom_video_player_error = 2131558492;
        public static final int custom_video_player_float = 2131558493;
        public static final int custom_video_player_gesture = 2131558494;
        public static final int custom_video_player_live = 2131558495;
        public static final int custom_video_player_once_live = 2131558496;
        public static final int custom_video_player_prepare = 2131558497;
        public static final int custom_video_player_standard = 2131558498;
        public static final int custom_video_player_top = 2131558499;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131755089;
        public static final int continue_play = 2131755107;
        public static final int error_message = 2131755121;
        public static final int lock_tip = 2131755194;
        public static final int locked = 2131755195;
        public static final int net_wifi_tip = 2131755261;
        public static final int replay = 2131755293;
        public static final int retry = 2131755294;
        public static final int share = 2131755318;
        public static final int unlocked = 2131755343;
    }

    public static final class style {
        private style() {
        }

        public static final int FloatWindowAnimation = 2131820851;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] VideoPlayer = {2130968935, 2130969227, 2130969378, 2130969736};
        public static final int VideoPlayer_enableAudioFocus = 0;
        public static final int VideoPlayer_looping = 1;
        public static final int VideoPlayer_playerBackgroundColor = 2;
        public static final int VideoPlayer_screenScaleType = 3;
    }
}
