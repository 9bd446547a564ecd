package com.daldevan.yms;

public final class R {
	
	private R() {}
	
	public static final class anim {
		public static final int popup_hide = 2130772039;
		public static final int popup_show = 2130772040;
		public static final int translate_dialog_in = 2130772047;
		public static final int translate_dialog_out = 2130772048;

		private anim() {}
	}
	
	public static final class attr {
		public static final int max_line = 2130969284;
		public static final int max_select = 2130969285;
		public static final int tag_gravity = 2130969936;

		private attr() {}
	}
	
	public static final class color {
		public static final int black = 2131099690;
		public static final int white = 2131100069;
		
		private color() {}
	}
	
	public static final class drawable {
		public static final int custom_blank_divider = 2131230835;
		public static final int shape_dialog = 2131231343;
		public static final int shape_dialog_qr_code_group = 2131231344;
		public static final int shape_point_green = 2131231346;
		public static final int shape_point_orange = 2131231347;

		private drawable() {}
	}
	
	public static final class id {
		public static final int abl_app_bar = 2131361817;
		public static final int banner1 = 2131361896;
		public static final int cb_like = 2131361925;
		public static final int center = 2131361932;
		public static final int cl_account = 2131361948;
		public static final int cl_feedback = 2131361952;
		public static final int cl_identity_protal = 2131361953;
		public static final int cl_logout = 2131361955;
		public static final int cl_magicIndicator = 2131361956;
		public static final int cl_main = 2131361957;
		public static final int cl_my_collection = 2131361958;
		public static final int cl_my_focus = 2131361959;
		public static final int cl_my_registration = 2131361960;
		public static final int cl_normal_account = 2131361961;
		public static final int cl_platinum_account = 2131361962;
		public static final int cl_posted_tasks = 2131361963;
		public static final int cl_posted_video = 2131361964;
		public static final int cl_rights_package = 2131361966;
		public static final int cl_setting = 2131361967;
		public static final int cl_share_friends = 2131361969;
		public static final int cl_sign_in = 2131361970;
		public static final int cl_signed_up = 2131361971;
		public static final int cl_top = 2131361972;
		public static final int cl_user_info = 2131361973;
		public static final int cl_verified_account = 2131361974;
		public static final int constraint_platinum = 2131361985;
		public static final int coordinator_layout = 2131361993;
		public static final int cv_video = 2131362011;
		public static final int dropDownMenu = 2131362047;
		public static final int empty = 2131362054;
		public static final int fl_mask = 2131362141;
		public static final int flow_layout = 2131362150;
		public static final int flow_layout_img = 2131362151;
		public static final int frameLayout = 2131362155;
		public static final int glide_tag = 2131362159;
		public static final int group_knowledge = 2131362170;
		public static final int group_msg = 2131362180;
		public static final int img_promote1 = 2131362228;
		public static final int img_promote2 = 2131362229;
		public static final int img_promote3 = 2131362230;
		public static final int img_promote4 = 2131362231;
		public static final int img_promote5 = 2131362232;
		public static final int img_promote6 = 2131362233;
		public static final int img_promote7 = 2131362234;
		public static final int img_promote8 = 2131362235;
		public static final int img_promote_focus = 2131362236;
		public static final int iv = 2131362246;
		public static final int iv_activity_bg = 2131362249;
		public static final int iv_activity_entry = 2131362250;
		public static final int iv_ad = 2131362251;
		public static final int iv_back = 2131362255;
		public static final int iv_brand_entry_image = 2131362259;
		public static final int iv_brand_logo = 2131362260;
		public static final int iv_celebrity_head_image = 2131362261;
		public static final int iv_choose_album = 2131362262;
		public static final int iv_close = 2131362264;
		public static final int iv_create_icon = 2131362266;
		public static final int iv_factory_entry_image = 2131362272;
		public static final int iv_favorites = 2131362273;
		public static final int iv_head = 2131362279;
		public static final int iv_head_left = 2131362280;
		public static final int iv_home_message = 2131362281;
		public static final int iv_icon_verified = 2131362283;
		public static final int iv_image = 2131362284;
		public static final int iv_img = 2131362285;
		public static final int iv_knowledge_title1 = 2131362286;
		public static final int iv_logo = 2131362287;
		public static final int iv_notice_msg = 2131362290;
		public static final int iv_order_explain = 2131362293;
		public static final int iv_platinum_verified = 2131362300;
		public static final int iv_play_tag = 2131362302;
		public static final int iv_product_area = 2131362303;
		public static final int iv_push = 2131362305;
		public static final int iv_rights = 2131362312;
		public static final int iv_scan = 2131362314;
		public static final int iv_search = 2131362315;
		public static final int iv_service_provider_entry_image = 2131362319;
		public static final int iv_shop_logo = 2131362325;
		public static final int iv_task_cover = 2131362329;
		public static final int iv_title_bg = 2131362331;
		public static final int iv_to_top = 2131362332;
		public static final int iv_video_img = 2131362334;
		public static final int iv_video_tag = 2131362335;
		public static final int large_image = 2131362343;
		public static final int left = 2131362345;
		public static final int ll_bind_team = 2131362359;
		public static final int ll_bottom = 2131362360;
		public static final int ll_content = 2131362366;
		public static final int ll_item = 2131362368;
		public static final int ll_knowledge_content = 2131362369;
		public static final int ll_layout_img = 2131362370;
		public static final int ll_location = 2131362371;
		public static final int ll_logo = 2131362372;
		public static final int ll_main = 2131362373;
		public static final int ll_msg = 2131362375;
		public static final int ll_network_error = 2131362376;
		public static final int ll_platinum = 2131362377;
		public static final int ll_sign_up_entrance = 2131362381;
		public static final int ll_tag = 2131362382;
		public static final int ll_verified = 2131362386;
		public static final int ll_verified_account = 2131362387;
		public static final int magic_indicator = 2131362407;
		public static final int nestedScrollView = 2131362483;
		public static final int nsv = 2131362495;
		public static final int rcv = 2131362554;
		public static final int rcv_certification = 2131362555;
		public static final int rcv_data_num = 2131362556;
		public static final int rcv_features_item = 2131362557;
		public static final int rcv_hot_sort = 2131362566;
		public static final int rcv_platform = 2131362558;
		public static final int rcv_push_from = 2131362564;
		public static final int rcv_qr_code_group = 2131362560;
		public static final int rcv_qr_code_group_inner = 2131362561;
		public static final int rcv_rights_package = 2131362562;
		public static final int rcv_tags = 2131362563;
		public static final int refresh_layout = 2131362565;
		public static final int right = 2131362569;
		public static final int rl_1 = 2131362574;
		public static final int rl_2 = 2131362575;
		public static final int rl_3 = 2131362576;
		public static final int rl_4 = 2131362577;
		public static final int rl_about_me = 2131362578;
		public static final int rl_bind_phone = 2131362579;
		public static final int rl_cache = 2131362580;
		public static final int rl_certified_auth = 2131362581;
		public static final int rl_homepage = 2131362583;
		public static final int rl_investment_sign_up = 2131362584;
		public static final int rl_log_off_user = 2131362585;
		public static final int rl_main = 2131362586;
		public static final int rl_mine = 2131362587;
		public static final int rl_new_msg_notify_settings = 2131362588;
		public static final int rl_normal_sign_up = 2131362589;
		public static final int rl_open_contacts = 2131362590;
		public static final int rl_password = 2131362591;
		public static final int rl_permission = 2131362592;
		public static final int rl_root = 2131362594;
		public static final int simple_list = 2131362646;
		public static final int status_bar = 2131362683;
		public static final int switch_button = 2131362692;
		public static final int title_bar = 2131362738;
		public static final int tv = 2131362757;
		public static final int tv_address = 2131362765;
		public static final int tv_all_apply_number = 2131362770;
		public static final int tv_all_apply_number_text = 2131362771;
		public static final int tv_all_push = 2131362772;
		public static final int tv_all_push_text = 2131362773;
		public static final int tv_apply_count = 2131362775;
		public static final int tv_area = 2131362776;
		public static final int tv_at_once_certification = 2131362777;
		public static final int tv_auth = 2131362778;
		public static final int tv_brand_name = 2131362781;
		public static final int tv_brand_slogan = 2131362782;
		public static final int tv_business_card_num = 2131362783;
		public static final int tv_business_card_unread_count = 2131362784;
		public static final int tv_business_category = 2131362785;
		public static final int tv_cache_size = 2131362787;
		public static final int tv_celebrity_name = 2131362789;
		public static final int tv_certification_switching = 2131362790;
		public static final int tv_channel = 2131362792;
		public static final int tv_child_tag = 2131362794;
		public static final int tv_collect = 2131362801;
		public static final int tv_collect_num = 2131362802;
		public static final int tv_collect_unread_count = 2131362803;
		public static final int tv_complate_business_card = 2131362805;
		public static final int tv_contacts_group = 2131362809;
		public static final int tv_contacts_it = 2131362810;
		public static final int tv_contacts_name = 2131362811;
		public static final int tv_contacts_name_text = 2131362812;
		public static final int tv_contacts_phone = 2131362813;
		public static final int tv_contacts_phone_text = 2131362814;
		public static final int tv_contacts_we_chat = 2131362815;
		public static final int tv_contacts_we_chat_text = 2131362816;
		public static final int tv_content = 2131362817;
		public static final int tv_create_name = 2131362818;
		public static final int tv_current_identity = 2131362820;
		public static final int tv_empty = 2131362826;
		public static final int tv_entrance_unread_count = 2131362827;
		public static final int tv_entry = 2131362828;
		public static final int tv_factory_name = 2131362831;
		public static final int tv_fans_num = 2131362832;
		public static final int tv_focus_unread_count = 2131362834;
		public static final int tv_good_type = 2131362838;
		public static final int tv_icon = 2131362841;
		public static final int tv_identity = 2131362842;
		public static final int tv_identity_cert = 2131362843;
		public static final int tv_identity_name = 2131362844;
		public static final int tv_identity_platinum = 2131362845;
		public static final int tv_identity_protal = 2131362846;
		public static final int tv_identity_switching = 2131362847;
		public static final int tv_img_1 = 2131362848;
		public static final int tv_img_2 = 2131362849;
		public static final int tv_img_3 = 2131362850;
		public static final int tv_img_4 = 2131362851;
		public static final int tv_img_mine = 2131362852;
		public static final int tv_investment_sign_up = 2131362854;
		public static final int tv_knowledge_1 = 2131362859;
		public static final int tv_knowledge_2 = 2131362860;
		public static final int tv_knowledge_3 = 2131362861;
		public static final int tv_knowledge_from = 2131362862;
		public static final int tv_knowledge_see_more = 2131362863;
		public static final int tv_knowledge_title = 2131362864;
		public static final int tv_knowledge_title2 = 2131362865;
		public static final int tv_last_time = 2131362866;
		public static final int tv_log_out = 2131362868;
		public static final int tv_member_sign_up = 2131362870;
		public static final int tv_message_count = 2131362872;
		public static final int tv_message_more = 2131362873;
		public static final int tv_money_tip = 2131362874;
		public static final int tv_msg = 2131362876;
		public static final int tv_name = 2131362877;
		public static final int tv_next = 2131362879;
		public static final int tv_no_identity = 2131362881;
		public static final int tv_nonmember_sign_up = 2131362882;
		public static final int tv_normal_content = 2131362883;
		public static final int tv_normal_identity = 2131362884;
		public static final int tv_normal_receive = 2131362885;
		public static final int tv_normal_tips = 2131362886;
		public static final int tv_open_location = 2131362890;
		public static final int tv_org_name = 2131362893;
		public static final int tv_other_account = 2131362895;
		public static final int tv_phone_copy = 2131362903;
		public static final int tv_phone_text = 2131362904;
		public static final int tv_platform = 2131362905;
		public static final int tv_platform_text = 2131362906;
		public static final int tv_platinum_content = 2131362907;
		public static final int tv_platinum_name = 2131362908;
		public static final int tv_platinum_receive = 2131362909;
		public static final int tv_platinum_tips = 2131362910;
		public static final int tv_price_band = 2131362912;
		public static final int tv_product_area = 2131362913;
		public static final int tv_product_type = 2131362914;
		public static final int tv_provider_object = 2131362916;
		public static final int tv_qq_bind_state = 2131362919;
		public static final int tv_qr_code_down = 2131362921;
		public static final int tv_qr_code_receiver = 2131362922;
		public static final int tv_qr_code_up = 2131362923;
		public static final int tv_receive = 2131362924;
		public static final int tv_release_time = 2131362927;
		public static final int tv_reminder = 2131362928;
		public static final int tv_request_num = 2131362929;
		public static final int tv_request_unread_count = 2131362930;
		public static final int tv_reset = 2131362931;
		public static final int tv_reset_password = 2131362932;
		public static final int tv_review = 2131362934;
		public static final int tv_rights_money = 2131362936;
		public static final int tv_rights_receiver = 2131362937;
		public static final int tv_scan_login_cacel = 2131362942;
		public static final int tv_scan_login_sure = 2131362943;
		public static final int tv_see_more = 2131362944;
		public static final int tv_service_provider_name = 2131362949;
		public static final int tv_service_range = 2131362950;
		public static final int tv_shadow = 2131362951;
		public static final int tv_share = 2131362952;
		public static final int tv_shop_name = 2131362953;
		public static final int tv_sign_in_title = 2131362954;
		public static final int tv_subtitle = 2131362964;
		public static final int tv_sure = 2131362965;
		public static final int tv_tag_name = 2131362969;
		public static final int tv_tags = 2131362970;
		public static final int tv_task_content = 2131362971;
		public static final int tv_task_num = 2131362972;
		public static final int tv_task_title = 2131362973;
		public static final int tv_task_unread_count = 2131362974;
		public static final int tv_time = 2131362978;
		public static final int tv_tips = 2131362980;
		public static final int tv_title = 2131362981;
		public static final int tv_today_push = 2131362984;
		public static final int tv_today_push_text = 2131362985;
		public static final int tv_user_code = 2131362991;
		public static final int tv_user_company = 2131362992;
		public static final int tv_user_identity = 2131362993;
		public static final int tv_user_name = 2131362994;
		public static final int tv_verified_content = 2131362995;
		public static final int tv_verified_receive = 2131362996;
		public static final int tv_verified_tips = 2131362997;
		public static final int tv_verify = 2131362998;
		public static final int tv_video_title = 2131363000;
		public static final int tv_wechat_bind_state = 2131363005;
		public static final int tv_wechat_copy = 2131363006;
		public static final int v_block = 2131363033;
		public static final int video_player = 2131363037;
		public static final int view1 = 2131363038;
		public static final int view2 = 2131363039;
		public static final int view3 = 2131363040;
		public static final int view4 = 2131363041;
		public static final int view5 = 2131363042;
		public static final int view6 = 2131363043;
		public static final int view7 = 2131363044;
		public static final int viewPager = 2131363045;
		public static final int view_bottom_bg = 2131363050;
		public static final int view_businessCard = 2131363051;
		public static final int view_collect = 2131363053;
		public static final int view_color_block = 2131363054;
		public static final int view_color_block1 = 2131363055;
		public static final int view_color_block2 = 2131363056;
		public static final int view_color_block4 = 2131363057;
		public static final int view_knowledge_bg = 2131363059;
		public static final int view_knowledge_image = 2131363060;
		public static final int view_knowledge_split_1 = 2131363061;
		public static final int view_knowledge_split_2 = 2131363062;
		public static final int view_pager = 2131363072;
		public static final int view_qq_bg = 2131363074;
		public static final int view_request = 2131363075;
		public static final int view_search_bg = 2131363077;
		public static final int view_space = 2131363078;
		public static final int view_split = 2131363079;
		public static final int view_split1 = 2131363080;
		public static final int view_split2 = 2131363081;
		public static final int view_split3 = 2131363082;
		public static final int view_split4 = 2131363083;
		public static final int view_split_horizontal = 2131363084;
		public static final int view_split_other_account = 2131363085;
		public static final int view_task = 2131363086;
		public static final int view_task_all_bg = 2131363087;
		public static final int view_title = 2131363088;
		public static final int view_top = 2131363089;
		public static final int view_top_bg1 = 2131363090;
		public static final int view_top_bg2 = 2131363091;
		public static final int view_top_color_block = 2131363092;
		public static final int view_various_entrances = 2131363097;
		public static final int view_wechat_bg = 2131363098;
		
		private id() {}
	}
	
	public static final class layout {
		public static final int activity_follow = 2131558430;
		public static final int activity_launch = 2131558431;
		public static final int activity_main = 2131558432;
		public static final int activity_main_scanner = 2131558440;
		public static final int activity_personal_setting = 2131558433;
		public static final int activity_scan = 2131558437;
		public static final int activity_scan_login = 2131558438;
		public static final int dialog_contacts_content = 2131558515;
		public static final int dialog_photo = 2131558517;
		public static final int dialog_qr_code_group_list = 2131558518;
		public static final int fragment_home_activity = 2131558530;
		public static final int fragment_home_activity_normal = 2131558531;
		public static final int fragment_home_activity_video = 2131558532;
		public static final int fragment_home_main_activity = 2131558533;
		public static final int fragment_home_main_good = 2131558534;
		public static final int fragment_home_main_good_child = 2131558535;
		public static final int fragment_home_main_good_recommend = 2131558536;
		public static final int fragment_home_main_knowledge = 2131558537;
		public static final int fragment_home_main_money = 2131558538;
		public static final int fragment_home_mine = 2131558539;
		public static final int fragment_home_money_follow = 2131558540;
		public static final int fragment_home_money_recommend = 2131558541;
		public static final int item_activity_normal = 2131558550;
		public static final int item_banner = 2131558553;
		public static final int item_features_item = 2131558556;
		public static final int item_home_activity = 2131558557;
		public static final int item_home_mine_certification = 2131558558;
		public static final int item_home_mine_qr_code_group = 2131558559;
		public static final int item_home_mine_rights = 2131558560;
		public static final int item_konwledge_content = 2131558561;
		public static final int item_konwledge_platform = 2131558562;
		public static final int item_main_good_brand = 2131558563;
		public static final int item_main_good_celebrity = 2131558564;
		public static final int item_main_good_factory = 2131558565;
		public static final int item_main_good_recommend = 2131558566;
		public static final int item_main_good_service_provider = 2131558567;
		public static final int item_main_good_shop = 2131558568;
		public static final int item_personal_item = 2131558569;
		public static final int item_previous_review = 2131558572;
		public static final int item_select_identity = 2131558577;
		public static final int item_selected = 2131558579;
		public static final int item_tags_item = 2131558582;
		public static final int item_tags_item_img = 2131558583;
		public static final int item_tags_item_text = 2131558584;
		public static final int item_task = 2131558585;
		public static final int item_task_tag = 2131558728;
		public static final int item_task_tag1 = 2131558729;
		public static final int item_task_tag2 = 2131558730;
		public static final int kz_bottom_layout_bg = 2131558588;
		public static final int kz_tab_bottom = 2131558589;

		private layout() {}
	}
	
	public static final class mipmap {
		public static final int icon_activity_date = 2131623941;
		public static final int icon_activity_position = 2131623942;
		public static final int icon_qr_down = 2131623943;
		public static final int icon_qr_up = 2131623944;
		public static final int icon_scan_choose_album = 2131623945;
		public static final int icon_scan_line_green = 2131623946;
		public static final int icon_scan_line_yellow = 2131623947;
		public static final int icon_scan_login = 2131623948;

		private mipmap() {}
	}
	
	public static final class string {
		public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131755035;
		public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131755036;
		public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131755037;
		public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131755038;
		public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131755039;
		public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131755040;
		public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131755041;
		public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131755042;
		public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131755043;
		public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131755044;
		public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131755045;
		public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131755046;
		public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131755047;
		public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131755048;
		public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131755049;
		public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131755050;
		public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131755051;
		public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131755052;
		public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131755053;
		public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131755054;
		public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131755055;
		public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131755056;
		public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131755057;
		public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131755058;
		public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131755059;
		public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131755060;
		public static final int app_name = 2131755089;
		public static final int bai_du_key = 2131755091;
		public static final int bai_du_key_mtj = 2131755092;
		public static final int generic_name = 2131755178;

		private string() {}
	}
	
	public static final class style {
		public static final int AppTheme_NoActionBarWithBackGround = 2131820564;
		public static final int BottomDialog = 2131820791;
		public static final int BottomDialog_Animation = 2131820792;
		public static final int top_popupWindow_style = 2131821481;

		private style() {}
	}
	
	public static final class styleable {
		public static final int MyTagFlowLayout_max_line = 0;
		public static final int MyTagFlowLayout_max_select = 1;
		public static final int MyTagFlowLayout_tag_gravity = 2;
		public static final int[] MyTagFlowLayout = { R.attr.max_line, R.attr.max_select, R.attr.tag_gravity };

		private styleable() {}
	}
	
	public static final class xml {
		public static final int file_paths = 2131951617;
		public static final int network_security_config = 2131951618;
		
	    private xml() {}
	}
}
