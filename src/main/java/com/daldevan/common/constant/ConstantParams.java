/*
 * Fixed values grouped by concern: SMS template bizNo keys, a camera request code, payment type
 * codes and order type codes.
 */
package com.daldevan.common.constant;

public interface ConstantParams {

    interface Sms {
        /**
         * 修改手机号时的短信模板 bizNo key
         */
        String MODIFY_PHONE_VERIFYCODE = "MODIFY_PHONE_VERIFYCODE";
        /**
         * 注销账户时的短信模板 bizNo key
         */
        String LOGOUT_VERIFYCODE = "LOGOUT_VERIFYCODE";
        /**
         * 登录时的短信/语音模板 bizNo key
         */
        String LOGIN_VERIFYCODE = "LOGIN_VERIFYCODE";
        /**
         * PC端扫码登录时的短信模板 bizNo key
         */
        String YMS_PC_LOGIN_AUTH = "YMS_PC_LOGIN_AUTH";
    }

    /**
     * 0x21 is 33 in decimal. Any other request code used by the same screen must differ from it so
     * that results can be told apart.
     */
    interface RequestType {
        /**
         * 打开摄像头requestCode
         */
        int SCANNER_REQUEST_CODE = 0x21;
    }

    /**
     * The codes are ints and skip 2, so they must not be treated as a contiguous index starting at
     * 0.
     */
    interface PayType {
        /**
         * 支付宝支付
         */
        int ALI_PAY = 0;
        /**
         * 微信支付
         */
        int WE_CHAT_PAY = 1;
        /**
         * 线下付款
         */
        int OFFLINE_PAY = 3;
    }

    /**
     * Order types are strings ("0", "1"), so compare them with equals rather than parsing or
     * comparing as numbers.
     */
    interface OrderType {
        /**
         * 权益订单
         */
        String RIGHT = "0";
        /**
         * 活动订单
         */
        String ACTIVITY = "1";
    }
}
