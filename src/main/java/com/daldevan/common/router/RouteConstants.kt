/*
 * Declares the native route paths as constants, grouped by feature in interfaces. Each interface's
 * companion object holds a private base and the full paths built from it, while Interceptor holds
 * interceptor bit flags instead. PowerInterceptor passes this class to JummperRegister.create to
 * build its native authority map. It also tests a route's extra against Interceptor.power and
 * treats Web.WEB as the H5 container route. Only Player.VIDEO_LIST carries a Jumpper code.
 */
package com.daldevan.common.router

import com.daldevan.common.router.register.Ignore
import com.daldevan.common.router.register.Jumpper

/**
 * @description 路由路径
 */
object RouteConstants {

    /**
     * 拦截器路由优先级
     *
     * 使用二进制拦截
     * 01 用户登录拦截
     * 10 用户权限拦截
     *
     *
     */
    @Ignore
    interface Interceptor {

        /**
         * Each flag is a distinct bit, so flags combine: login is 1, power is 2, and a route
         * needing both has 3. PowerInterceptor also uses power as its priority.
         */
        companion object {

            /**
             * 用户登录拦截
             */
            const val login: Int = 1 shl 0

            /**
             * 用户权限拦截
             */
            const val power: Int = 1 shl 1
        }

    }

    /**
     * 个人信息
     */
    interface App {

        companion object {
            /**
             * launch and personal_setting are built with + while the rest use templates. Both
             * forms produce the same kind of string, for example /app/launch.
             */
            private const val BASE_URL = "/app"

            /**
             * 启动
             */
            const val launch = BASE_URL + "/launch"

            /**
             * 主页面
             */
            const val main = "$BASE_URL/main"

            /**
             * 个人设置
             */
            const val personal_setting = BASE_URL + "/personal_setting"

            /**
             * 扫码
             */
            const val SCAN = "$BASE_URL/scan"

            /**
             * 扫码登录
             */
            const val SCAN_LOGIN = "$BASE_URL/scan_login"

            /**
             * 关注
             */
            const val FOLLOW = "$BASE_URL/follow"

        }
    }

    /**
     * 公用
     */
    interface Basics {

        companion object {

            /**
             * Segments here use camelCase; for example, COUPON_SELECT is /basics/couponSelect, so
             * the path cannot be inferred from the constant name.
             */
            private const val BASE_URL = "/basics"

            /**
             * 更加权益支付
             *
             * FormBody
             *
             */
            const val PAY = "$BASE_URL/pay"

            /**
             * 优惠券选择
             */
            const val COUPON_SELECT = "$BASE_URL/couponSelect"

            /**
             * 权益类选择Pop
             */
            const val RIGHTS_POP = "$BASE_URL/rightsPop"

            /**
             * 认证Pop
             */
            const val CERTIFICATION_POP = "$BASE_URL/certificationPop"

            /**
             * 分享
             */
            const val SHARE = "$BASE_URL/share"

            /**
             *权限不足Pop
             */
            const val POWER_POP = "$BASE_URL/powerPop"

            /**
             * 选择推送类型
             */
            const val SELECT_PUSH_TYPE = "$BASE_URL/selectPushType"

        }
    }

    /**
     * 公用
     */
    interface Login {

        /**
         * These three /login routes and FlutterModule.Login.CHOOSE_IDENTITY share the prefix but
         * no page segment, so their full paths do not collide.
         */
        companion object {

            private const val BASE_URL = "/login"

            /**
             * 登录页
             */
            const val USER_LOGIN = "$BASE_URL/user_login"

            /**
             * 一键登录
             */
            const val ONE_LOGIN_2 = "$BASE_URL/one_login2"

            /**
             * 绑定手机号
             */
            const val USER_PHONE_BIND = "$BASE_URL/user_phone_bind"
        }
    }

    /**
     * 部分公用业务
     *
     * 1、只能放置，【不需要登录，且不需要权限】页面
     */
    interface Web {

        companion object {

            /**
             * WEB (/webview/web) is the only path PowerInterceptor compares against. For that
             * route it reads the url extra and checks it against the H5 map.
             */
            private const val BASE_URL = "/webview"

            /**
             * H5 Url
             */
            const val WEB = "$BASE_URL/web"

            /**
             * H5 网络未连接界面
             */
            const val NETWORKERROR = "$BASE_URL/networkError"

            /**
             * sms验证码
             */
            const val SMS = "$BASE_URL/sms"
        }
    }

    /**
     * 播放器
     *
     * 1、只能放置，【不需要登录，且不需要权限】页面
     */
    interface Player {

        companion object {

            /**
             * VIDEO_LIST (/player/videoList) is the only annotated path in this file.
             */
            private const val BASE_URL = "/player"

            /**
             * 视频播放列表页
             */
            @Jumpper(code = "find:goods:video")
            const val VIDEO_LIST = "$BASE_URL/videoList"
        }
    }

    /**
     * 部分公用业务
     *
     * 1、只能放置，【不需要登录，且不需要权限】页面
     */
    interface Photo {

        companion object {

            /**
             * Yields /photo/demo.
             */
            private const val BASE_URL = "/photo"

            /**
             * 图片上传
             */
            const val DEMO = "$BASE_URL/demo"
        }
    }

}
