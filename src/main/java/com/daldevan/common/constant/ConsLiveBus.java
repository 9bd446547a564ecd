/*
 * String keys that a sender and its receivers must share exactly for an event to match. Since the
 * constants are strings, the value counts, not the constant's name.
 */
package com.daldevan.common.constant;

public interface ConsLiveBus {
    String main_activity_refresh_2_child = "main_activity_refresh_2_child";
    String main_activity_refresh_2_father = "main_activity_refresh_2_father";
    String main_resume = "main_resume";
    String refresh = "refresh";
    String userInfo_refresh = "userInfo_refresh";
    /**
     * The name and the value differ here. The value is camel-cased "selectTag", so a listener that
     * writes the key as a literal must use that spelling.
     */
    String select_tag = "selectTag";
    String close_pop_tag = "close_pop_tag";
    String money_top_tag = "money_top_tag";
    String money_refresh_tag = "money_refresh_tag";
    String money_location_tag = "money_location_tag";
    String knowledge_refresh_tag = "knowledge_refresh_tag";
    String good_top_tag = "good_top_tag";
    String good_refresh_tag = "good_refresh_tag";
    String main_video_out_fullscreen = "main_video_out_fullscreen";
    String close_flutter = "close_flutter";
    String close_qr_code_pop_tag = "close_qr_code_pop_tag";

    String log_out = "log_out";

    /**
     * A nested group, reached as ConsLiveBus.RefreshType. Its login_refresh likewise holds a
     * camel-cased value that differs from its name.
     */
    interface RefreshType {
        String login_refresh = "loginRefresh";
    }
}
