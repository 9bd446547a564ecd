package com.daldevan.basics;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int pop_enter_anim = 2130772037;
        public static final int pop_exit_anim = 2130772038;

        private anim() {
        }
    }

    public static final class color {
        public static final int basics_888888 = 2131099688;
        public static final int basics_e86559 = 2131099689;

        private color() {
        }
    }

    public static final class id {
        public static final int cb_ali_pay = 2131361923;
        public static final int cb_check = 2131361924;
        public static final int cb_off_line_pay = 2131361926;
        public static final int cb_wechat_pay = 2131361928;
        public static final int cl_bottom = 2131361949;
        public static final int cl_content = 2131361950;
        public static final int cl_coupon = 2131361951;
        public static final int cl_item = 2131361954;
        public static final int cl_main = 2131361957;
        public static final int cl_qr_code = 2131361965;
        public static final int cl_share_bg = 2131361968;
        public static final int empty = 2131362054;
        public static final int fl_progress = 2131362143;
        public static final int frameLayout = 2131362155;
        public static final int group_1 = 2131362167;
        public static final int group_ali_pay = 2131362168;
        public static final int group_off_line_pay = 2131362181;
        public static final int group_wechat_pay = 2131362182;
        public static final int imgQrCode = 2131362223;
        public static final int img_poster_bg = 2131362227;
        public static final int iv = 2131362246;
        public static final int iv_ali_pay = 2131362254;
        public static final int iv_close = 2131362264;
        public static final int iv_empty_bg = 2131362270;
        public static final int iv_equity = 2131362271;
        public static final int iv_head = 2131362279;
        public static final int iv_logo = 2131362287;
        public static final int iv_off_line_pay = 2131362291;
        public static final int iv_qr = 2131362307;
        public static final int iv_share_bg = 2131362321;
        public static final int iv_share_bg2 = 2131362322;
        public static final int iv_share_img = 2131362323;
        public static final int iv_share_img2 = 2131362324;
        public static final int iv_version_bg = 2131362333;
        public static final int iv_wechat_pay = 2131362336;
        public static final int llBottomView = 2131362357;
        public static final int ll_action = 2131362358;
        public static final int ll_bottom = 2131362360;
        public static final int ll_certificate_content = 2131362364;
        public static final int ll_main = 2131362373;
        public static final int ll_share = 2131362380;
        public static final int ll_tag = 2131362382;
        public static final int ll_title = 2131362383;
        public static final int ll_top = 2131362385;
        public static final int pb_qr_code = 2131362521;
        public static final int radio_demands = 2131362550;
        public static final int radio_group = 2131362551;
        public static final int radio_resource = 2131362552;
        public static final int rcv = 2131362554;
        public static final int rcv_power_0 = 2131362559;
        public static final int rl_force_update = 2131362582;
        public static final int rl_main = 2131362586;
        public static final int rl_select_coupon = 2131362595;
        public static final int status_bar = 2131362683;
        public static final int tab_layout = 2131362695;
        public static final int title_bar = 2131362738;
        public static final int tv_ali_pay = 2131362769;
        public static final int tv_app_version_code = 2131362774;
        public static final int tv_area = 2131362776;
        public static final int tv_brand = 2131362780;
        public static final int tv_business_certification = 2131362786;
        public static final int tv_cancel = 2131362788;
        public static final int tv_child_content = 2131362793;
        public static final int tv_child_title_0 = 2131362795;
        public static final int tv_child_title_1 = 2131362796;
        public static final int tv_child_title_2 = 2131362797;
        public static final int tv_child_title_3 = 2131362798;
        public static final int tv_commission = 2131362804;
        public static final int tv_contact = 2131362807;
        public static final int tv_contact_text = 2131362808;
        public static final int tv_content = 2131362817;
        public static final int tv_draw_canvas = 2131362823;
        public static final int tv_education = 2131362825;
        public static final int tv_empty = 2131362826;
        public static final int tv_equity = 2131362829;
        public static final int tv_face_value = 2131362830;
        public static final int tv_find_version = 2131362833;
        public static final int tv_force_update = 2131362835;
        public static final int tv_free = 2131362836;
        public static final int tv_goods = 2131362839;
        public static final int tv_goods_name = 2131362840;
        public static final int tv_instructions_text = 2131362853;
        public static final int tv_job_content = 2131362855;
        public static final int tv_job_require = 2131362856;
        public static final int tv_job_requirements = 2131362857;
        public static final int tv_name = 2131362877;
        public static final int tv_new_version = 2131362878;
        public static final int tv_no_content = 2131362880;
        public static final int tv_off_line_pay = 2131362888;
        public static final int tv_old_version = 2131362889;
        public static final int tv_order_price = 2131362892;
        public static final int tv_other_sure = 2131362896;
        public static final int tv_pay = 2131362897;
        public static final int tv_pay_type = 2131362898;
        public static final int tv_personal_certification = 2131362901;
        public static final int tv_phone = 2131362902;
        public static final int tv_phone_text = 2131362904;
        public static final int tv_progress = 2131362915;
        public static final int tv_push_identity = 2131362917;
        public static final int tv_qq_share = 2131362920;
        public static final int tv_recruit_scope = 2131362925;
        public static final int tv_reject_tip = 2131362926;
        public static final int tv_save_img = 2131362940;
        public static final int tv_save_photo_img = 2131362941;
        public static final int tv_select_tip = 2131362945;
        public static final int tv_selected_num = 2131362946;
        public static final int tv_sku_date = 2131362958;
        public static final int tv_sku_name = 2131362959;
        public static final int tv_sku_title = 2131362960;
        public static final int tv_submit = 2131362963;
        public static final int tv_sure = 2131362965;
        public static final int tv_task_title = 2131362973;
        public static final int tv_time = 2131362978;
        public static final int tv_title = 2131362981;
        public static final int tv_title_0 = 2131362982;
        public static final int tv_title_1 = 2131362983;
        public static final int tv_total_price = 2131362986;
        public static final int tv_update = 2131362989;
        public static final int tv_user = 2131362990;
        public static final int tv_version_content = 2131362999;
        public static final int tv_vip_level = 2131363002;
        public static final int tv_wechat = 2131363004;
        public static final int tv_wechat_pay = 2131363007;
        public static final int tv_wechat_text = 2131363008;
        public static final int tv_wx_circle_share = 2131363009;
        public static final int tv_wx_share = 2131363010;
        public static final int tv_wx_share_mini_program = 2131363011;
        public static final int tv_year = 2131363012;
        public static final int v_baseline1 = 2131363031;
        public static final int v_baseline2 = 2131363032;
        public static final int view_ali_pay_bg = 2131363046;
        public static final int view_ali_pay_split = 2131363047;
        public static final int view_all_progress = 2131363048;
        public static final int view_bottom = 2131363049;
        public static final int view_close = 2131363052;
        public static final int view_coupon_state_bg = 2131363058;
        public static final int view_off_line_pay_bg = 2131363069;
        public static final int view_off_line_pay_split = 2131363070;
        public static final int view_pager = 2131363072;
        public static final int view_pay_type_bg = 2131363073;
        public static final int view_top = 2131363089;
        public static final int view_wechat_pay_bg = 2131363099;
        public static final int view_wechat_pay_split = 2131363100;

        private id() {
        }
    }

    public static final class layout {
        public static final int basics_activity_pay = 2131558443;
        public static final int basics_activity_select_push = 2131558444;
        public static final int basics_activity_share = 2131558445;
        public static final int basics_fragment_authentication = 2131558446;
        public static final int basics_fragment_business_and_personal = 2131558447;
        public static final int basics_fragment_certified_member = 2131558448;
        public static final int basics_fragment_coupon_select = 2131558449;
        public static final int basics_fragment_coupon_select_type = 2131558450;
        public static final int basics_fragment_rights = 2131558451;
        public static final int basics_fragment_verified = 2131558452;
        public static final int basics_item_coupon = 2131558453;
        public static final int basics_item_equity = 2131558454;
        public static final int basics_item_img_text = 2131558455;
        public static final int basics_item_push_type = 2131558457;
        public static final int basics_item_qr_code_view = 2131558458;
        public static final int basics_item_text_certified_member_tag = 2131558459;
        public static final int basics_item_text_platinum_member_tag = 2131558460;
        public static final int basics_item_text_tag3 = 2131558461;
        public static final int basics_layout_share_agent = 2131558462;
        public static final int basics_layout_share_agent2 = 2131558463;
        public static final int basics_layout_share_konwledge = 2131558464;
        public static final int basics_layout_share_recruit = 2131558465;
        public static final int basics_layout_share_recruit2 = 2131558466;
        public static final int basics_layout_share_video = 2131558467;
        public static final int basics_pop_version = 2131558468;

        private layout() {
        }
    }

    public static final class string {
        public static final int basics_alipay = 2131755093;
        public static final int basics_member_certified_tip = 2131755094;
        public static final int basics_offline_pay = 2131755095;
        public static final int basics_select_pay_type = 2131755096;
        public static final int basics_wechat_pay = 2131755097;

        private string() {
        }
    }
}
