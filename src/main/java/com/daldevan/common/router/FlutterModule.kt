/*
 * Defines the route path strings used to open Flutter pages, grouped by feature into nested
 * objects. Each object keeps a private base segment and builds every public path by appending a
 * page segment to it, so every route has at least two levels, such as /activity/result. Some paths
 * carry a Jumpper annotation with a code string, and a few also set an EquityType. The annotations
 * add metadata only and never change the path values. The values are compile-time constants, so
 * callers can use them directly in annotations and when branches.
 */
package com.daldevan.common.router

import com.daldevan.common.router.register.EquityType
import com.daldevan.common.router.register.Jumpper

/**
 * flutter路由
 * 1、flutter默认的是/
 * 2、由于混合开发使用flutter 章节每级都要一个以上，所以在路由前面增加一级
 * 3、暂不支持传递复杂参数，只支持get和post这种模式
 */
object FlutterModule {

    /**
     * Every path in this group starts with /activity; for example, ACTIVITY_DETAILS_PAGE resolves
     * to /activity/activity_details.
     */
    object ActivityRouters {
        /**
         * It is private, so callers never see the bare prefix, only the complete page paths built
         * from it. Changing it moves every path in this object at once.
         */
        private const val _BASE_PATH = "/activity"

        /**
         * 活动详情页面,postId活动id，json格式
         * 附带参数postId:
         */
        const val ACTIVITY_DETAILS_PAGE = "$_BASE_PATH/activity_details"

        /**
         * 展位选择,postId活动id，json格式
         * 附带参数postId
         */
        const val BOOTH_SELECT_PAGE = "$_BASE_PATH/booth_select"

        /**
         * 去报名
         * postId 活动 id
         */
        const val MEMBER_APPLY = "$_BASE_PATH/member_apply"

        /**
         * 我的机构报名入口
         * 包含我的订单列表
         */
        const val MERCHANTS_APPLY_CHANNEL = "$_BASE_PATH/merchants_apply_channel"

        /**
         * 订单详情页面
         * postId:雪跡ID
         */
        const val ORDER_DETAIL_PAGE = "$_BASE_PATH/order_detail"

        /**
         * 订单列表
         */
        const val ORDER_LIST_PAGE = "$_BASE_PATH/order_list"
        const val RESULT_PAGE = "$_BASE_PATH/result"

        /**
         * 展位选择
         * postId：活动id
         */
        const val SELECT_PAVILION = "$_BASE_PATH/select_pavilion"

        /**
         * 精彩花絮
         * postId: 活动id
         */
        const val WONDERFUL_TIDBITS_PAGE = "$_BASE_PATH/wonderful_tidbits"
    }

    /**
     * Holds a single route, /home/search, which also carries the Jumpper code global:search.
     */
    object HomeRouters {
        /**
         * The private-prefix pattern repeats in every object here. The objects do not share a
         * prefix constant, so each group's base can change on its own.
         */
        private const val _BASE_PATH = "/home"

        /**
         * 全局搜索
         * 参数
         * memberId 会员标识  必填
         * keyword 关键字
         * screenFlag 区分类别  cooperation：合作   knowledge：知识     必填
         * version 用户版本类型  1：普通用户 2 ：服务商 3会员     必填
         */
        @Jumpper(code = "global:search")
        const val SEARCH = "$_BASE_PATH/search"
    }

    /**
     * CONVERSATION is the only route in this file whose annotation sets type to EquityType.BUTTON.
     * The other annotated routes use the default type or EquityType.PAGE.
     */
    object BasicRouters {

        /**
         * Yields /basic/conversation and /basic/conversation_list.
         */
        private const val _BASE_PATH = "/basic"

        /**
         * tim 单聊窗口配置，可传member参数
         * postId:会员
         */
        @Jumpper(code = "user:tim", type = EquityType.BUTTON)
        const val CONVERSATION = "$_BASE_PATH/conversation"

        /**
         * 会话列表
         */
        const val CONVERSATION_LIST = "$_BASE_PATH/conversation_list"

    }

    /**
     * Both knowledge routes are annotated, with the codes knowledge:video:detail and
     * knowledge:member:list, and both sit under /knowledge.
     */
    object KnowledgeRouters {
        private const val _BASE_PATH = "/knowledge"

        /**
         * 知识课程详情
         * postId 知识ID
         */
        @Jumpper(code = "knowledge:video:detail")
        const val KNOWLEDGE_COURSE_DETAIL = "$_BASE_PATH/knowledge_course_detail"

        /**
         * 知识列表
         *
         */
        @Jumpper(code = "knowledge:member:list")
        const val KNOWLEDGE_LIST = "$_BASE_PATH/knowledge_list"
    }

    /**
     * None of the Settings routes are annotated. All eight sit under /settings; for example,
     * FEED_BACK resolves to /settings/feedback, a segment that differs from the constant name.
     */
    object Settings {
        /**
         * It has no leading underscore, unlike the earlier objects. Only the value matters,
         * because it stays private.
         */
        private const val BASE_PATH = "/settings"

        /**
         *修改手机号时的验证码验证，选择短信验证或者注销验证
         * needCancellation是否需要注销
         */
        const val CHECK_OLD_PHONE = "$BASE_PATH/check_old_phone"

        /**
         * 个人设置
         */
        const val NEW_MSG_NOTIFY_SETTINGS = "$BASE_PATH/new_msg_notify"

        /**
         * 关于我们
         */
        const val ABOUT_ME = "$BASE_PATH/about_me"

        /**
         * 注销用户
         */
        const val LOG_OFF_USER = "$BASE_PATH/log_off_user"

        /**
         * 修改密码
         */
        const val UPDATE_PASSWORD = "$BASE_PATH/update_password"

        /**
         * 修改手机号
         */
        const val UPDATE_PHONE = "$BASE_PATH/update_phone"

        /**
         * 消息推送设置
         */
        const val PERMISSION = "$BASE_PATH/permission"

        /**
         * 意见反馈
         */
        const val FEED_BACK = "$BASE_PATH/feedback"
    }

    /**
     * MCN_IDENTITY_MAIN spells out /member literally instead of using BASE_PATH. It equals
     * /member/mac_identity_main, but it would not follow a change to BASE_PATH. VIDEO_MANAGE is
     * the only annotated path in this object.
     */
    object Member {
        /**
         * Every other Member path is built from this prefix; for example, COUPONS_LIST becomes
         * /member/my_coupons, so the segment cannot be inferred from the constant name.
         */
        private const val BASE_PATH = "/member"

        /**
         * 个人资料
         */
        const val PERSONAL_CENTER = "$BASE_PATH/psersonal_center"

        /**
         * MCN身份
         * 从mac中取
         * 必传参数 memberId
         * 可传   memberName：
         */
        const val MCN_IDENTITY_MAIN = "/member/mac_identity_main"

        /**
         * 品牌身份
         * 从品牌供需详情中取
         * 必传参数 memberId
         * 可传   memberName：
         */
        const val BRAND_IDENTITY_MAIN = "$BASE_PATH/brand_identity_main"

        /**
         * 会员主页
         * 有MCN身份时传MCN相关数据，没有则传品牌相关数据
         * 必传参数 memberId
         * 可传   memberName：
         */
        const val MEMBER_ENTER = "$BASE_PATH/enter"

        /**
         * 名片
         */
        const val BUSINESS_CARD = "$BASE_PATH/business_card"

        /**
         * 我的收藏
         */
        const val COLLECTION = "$BASE_PATH/collection"

        /**
         * 发票抬头编辑
         */
        const val INVOICE_HEADER_EDIT = "$BASE_PATH/invoice_header_edit"

        /**
         * 发票抬头列表
         */
        const val INVOICE_HEADER_LIST = "$BASE_PATH/invoice_header_list"

        /**
         * 被绑定企业
         */
        const val BOUND_ENTERPRISE = "$BASE_PATH/bound_enterprise"

        /**
         * 我的礼包
         */
        const val MY_GIFT_BAG = "$BASE_PATH/my_gift_bag"

        /**
         * 我的发票列表
         */
        const val MY_INVOICE_LIST = "$BASE_PATH/my_invoice_list"

        /**
         * 子账户
         */
        const val SUB_ACCOUNT_LIST = "$BASE_PATH/sub_account_list"

        /**
         * 子账户（编辑）
         */
        const val SUB_ACCOUNT_EDIT = "$BASE_PATH/sub_account_edit"

        /**
         * 员工管理
         */
        const val EMPLOYEE_MANAGEMENT = "$BASE_PATH/employee_management"

        /**
         * 身份认证中心
         */
        const val AUTHENTICATION_HOME = "$BASE_PATH/authentication_home"

        /**
         * 线下支付
         */
        const val OFFLINE_PAY = "$BASE_PATH/offline_pay"

        /**
         * 支付成功
         */
        const val PAY_SUCCESS = "$BASE_PATH/pay_success"

        /**
         * 视频管理
         * isReleased    是否已经发布，（'1'：已发布，'0' ：未发布）
         * publishMode   发布模式
         * mediumTerraceIds   所属平台 ids
         * mediumTerraceNames  所属平台 names
         * fileQualityIds  视频质量 ids
         * fileQualityNames 视频质量名称 names
         * limitationIds   限制条件ids
         * limitationNames 限制条件names
         */
        @Jumpper(code = "user:video:list")
        const val VIDEO_MANAGE = "$BASE_PATH/video_manage"

        /**
         * 交易记录
         */
        const val TRADE_RECODE = "$BASE_PATH/trade_recode"

        /**
         * 选择身份认证
         * 不支持植入
         * 认证条件包括品牌、通告、MCN
         */
        const val CHOOSE_IDENTITY_AUTH = "$BASE_PATH/choose_identity_auth"

        /**
         * 公司认证（快速发布）
         */
        const val COMPANY_CERTIFICATION = "$BASE_PATH/company_certification"

        /**
         * 公司信息填写
         */
        const val COMPANY_PERSONAL_INFO = "$BASE_PATH/company_personal_info"

        /**
         * 企业认证申请
         */
        const val ENTERPRISE_CERTIFICATION_REQUEST =
            "$BASE_PATH/enterprise_certification_request"

        /**
         * 我的优惠券
         */
        const val COUPONS_LIST = "$BASE_PATH/my_coupons"
    }

    /**
     * Shares the /login prefix with RouteConstants.Login. CHOOSE_IDENTITY resolves to
     * /login/choose_identity, a segment none of those native routes use, so the full strings stay
     * distinct.
     */
    object Login {
        private const val BASE_PATH = "/login"

        /**
         * 选择身份0：商家  1：品牌（入驻）  2：品牌（代理）
         * authentication_choose_identity
         * 1、植入的话，参数传入默认值
         * 2、跳转的话传入ChooseIdentityDomain
         * 3、登录及认证用的page
         * 4、返回值：从登录、注册进入，android.app.Activity.RESULT_OK就直接结束(不包含 Activity.RESULT_CANCELED)
         */
        const val CHOOSE_IDENTITY = "$BASE_PATH/choose_identity"
    }

    /**
     * BRAND_CLASSIFY_PAGE carries the code find:goods:category, the same code as
     * Goods.GOODS_CLASSIFY_PAGE. That one code is therefore attached to two paths,
     * /brand/goods_classify and /goods/goods_classify.
     */
    object Brand {

        /**
         * The page segment goods_classify appears under both this prefix and /goods, and only the
         * prefix keeps the two paths apart.
         */
        private const val BASE_PATH = "/brand"

        /**
         * 品牌详情页面
         * postId	 品牌信息ID
         */
        @Jumpper(code = "find:goods:brand:list")
        const val BRAND_DETAILS_PAGE = "$BASE_PATH/brand_details"

        /**
         * 品牌代理页面
         * postId	 品牌信息ID名	类型	描述
         */
        @Jumpper(code = "find:goods:brand:detail")
        const val BRAND_AGENT_DETAILS_PAGE = "$BASE_PATH/brand_agent"

        /**
         * 商品/服务 品牌
         * id/找商品ID
         */
        @Jumpper(code = "find:goods:category")
        const val BRAND_CLASSIFY_PAGE = "$BASE_PATH/goods_classify"

        /**
         * 商品/服务 品牌 分类商品列表
         * 	 品牌信息ID	 货款形式   1 现款 2赊款
         */
        const val GOODS_LIST_CLASSIFY = "$BASE_PATH/goods_list_classify"

    }


    /**
     * 商品/服务
     */
    object Goods {

        /**
         * Resolves to /goods/goods_classify.
         */
        private const val BASE_PATH = "/goods"

        /**
         * 商品/服务 分类
         * classify_id：找商品ID+goods_category_list
         */
        @Jumpper(code = "find:goods:category")
        const val GOODS_CLASSIFY_PAGE = "$BASE_PATH/goods_classify"
    }

    /**
     * 收益释放
     */
    object Profit {
        /**
         * PROFIT_RELEASE and PROFIT_APPLY both resolve to /profit/profit_release, so opening
         * either one reaches the same route. PROFIT_APPLY and PROFIT_RESOURCE_APPLY share the code
         * earn:money:submit:page with EquityType.PAGE but have different paths.
         */
        private const val BASE_PATH = "/profit"

        /**
         * 我的释放收益
         *postId 企业信息ID
         */
        const val PROFIT_RELEASE = "$BASE_PATH/profit_release"


        /**
        * 申请释放
         * 收益资源ID
         */
        @Jumpper(code = "earn:money:submit:page", type = EquityType.PAGE)
        const val PROFIT_APPLY = "$BASE_PATH/profit_release"

        /**
         * 我的审核记录
         * 收益资源ID
         */
        @Jumpper(code = "earn:money:mine:apply:page")
        const val PROFIT_MY_APPLY = "$BASE_PATH/profit_my_apply"

        /**
         * 收益资源领取类型  申请收益资源 个人 机构 企业
         * 1 个人 2 机构 3 企业
         */
        @Jumpper(code = "earn:money:submit:page", type = EquityType.PAGE)
        const val PROFIT_RESOURCE_APPLY = "$BASE_PATH/profit_resource_release"

        /**
         *  审核记录详情
         * 收益资源ID
         */
        @Jumpper(code = "earn:money:apply:list")
        const val PROFIT_APPLY_DETAIL = "$BASE_PATH/profit_apply_detail"


        /**
         * 收益详情
         * 会员ID
         */
        @Jumpper(code = "earn:money:detail")
        const val PROFIT_DETAILS = "$BASE_PATH/profit_details"

        /**
         * 我的收益释放
         * 会员ID
         */
        @Jumpper(code = "earn:money:mine:page")
        const val PROFIT_MY_RELEASE = "$BASE_PATH/profit_my_release"
    }

}
