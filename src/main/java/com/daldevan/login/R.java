package com.daldevan.login;

public final class R {

    public static final class anim {
        public static final int gt_demo_out_bottom = 2130772020;
        public static final int gt_demo_push_bottom = 2130772021;

        private anim() {
        }
    }

    public static final class color {
        public static final int GOLColorGray = 2131099648;
        public static final int colorPrimary = 2131099713;
        public static final int colorPrimaryDark = 2131099714;

        private color() {
        }
    }

    public static final class drawable {
        public static final int gt_demo_getphone = 2131230924;

        private drawable() {
        }
    }

    public static final class id {
        public static final int check_box_view = 2131361937;
        public static final int et_login_password = 2131362069;
        public static final int et_login_phone = 2131362070;
        public static final int iv_password_clear = 2131362295;
        public static final int iv_phone_clear = 2131362296;
        public static final int iv_phone_number_login = 2131362297;
        public static final int iv_qq_login = 2131362306;
        public static final int iv_wexin_login = 2131362337;
        public static final int phone_iv = 2131362527;
        public static final int status_bar = 2131362683;
        public static final int title_bar = 2131362738;
        public static final int title_layout = 2131362740;
        public static final int tvLogin = 2131362758;
        public static final int tv_change_login = 2131362791;
        public static final int tv_get_verification_code = 2131362837;
        public static final int tv_login_tip = 2131362869;
        public static final int tv_test = 2131362976;
        public static final int view_left = 2131363063;
        public static final int view_right = 2131363076;

        private id() {
        }
    }

    public static final class layout {
        public static final int login_activity_login = 2131558592;
        public static final int login_activity_onelogin_dialog_style = 2131558593;
        public static final int login_bind_phone = 2131558594;

        private layout() {
        }
    }

    public static final class string {
        public static final int login_bind_phone_tip = 2131755196;
        public static final int login_bind_phone_tip2 = 2131755197;
        public static final int login_binding = 2131755198;
        public static final int login_login_and_register_text = 2131755199;
        public static final int login_other_tip = 2131755200;
        public static final int login_pass_code = 2131755201;
        public static final int login_pass_phone = 2131755202;
        public static final int login_pass_word = 2131755203;
        public static final int login_welcome_text = 2131755204;

        private string() {
        }
    }

    public static final class style {
        public static final int AnimBottom = 2131820550;
        public static final int BottomStyle = 2131820793;

        private style() {
        }
    }

    private R() {
    }
}
