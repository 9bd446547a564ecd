/*
 * Holds the addresses of the app's H5 pages as strings, all built on one base taken from
 * DaldeVanUrlHelper. Entries containing %s are format templates that callers fill, typically with
 * an id. Some entries also carry a Jumpper code string.
 */
package com.daldevan.common.router

import com.daldevan.common.router.register.Jumpper
import com.daldevan.common.url.DaldeVanUrlHelper

object WebUrl {

    /**
     * This is evaluated once, when the object is first accessed. Every URL below is built from it
     * at that moment, so later changes to the helper's h5Url do not reach them. The trailing /#
     * puts each page path after a hash.
     */
    private var WEB_H5_URL = DaldeVanUrlHelper.getDaldeVanUrl().h5Url + "/#"

    /**
     * Every entry is a var, so any caller can reassign a page URL at runtime.
     */
    var brandIn = "$WEB_H5_URL/brand_in"
    var shopIn = "$WEB_H5_URL/shop_in"
    var redManInt = "$WEB_H5_URL/red_man_in" //红人入驻
    var redManOrgIn = "$WEB_H5_URL/red_man_org_in" //红人经纪公司入驻
    var factoryIn = "$WEB_H5_URL/factory_in"
    var cooperativeServiceProviderIn = "$WEB_H5_URL/cooperative_service_provider_in"
    /**
     * Fill the %s with String.format. For example, String.format(EnterResultPage, "7") gives the
     * base plus /#/result_status?identityId=7.
     */
    var EnterResultPage = "$WEB_H5_URL/result_status?identityId=%s" //入驻结果页
    var debug = "$WEB_H5_URL/debug"
    var platinum_member = "$WEB_H5_URL/platinum_member" //关于白金会员


    //---------------------列表，详情
    @Jumpper(code = "retailers:page")
    var shop_details = "$WEB_H5_URL/shop_details?id=%s" //经销商详情
    /**
     * Annotated entries pair a Jumpper code with their URL template. knowDetail and myBusinessCard
     * below have no code.
     */
    @Jumpper(code = "net:red:page")
    var favourite_details = "$WEB_H5_URL/favourite_details?id=%s" //红人
    @Jumpper(code = "net:red:org:page")
    var mcn_details = "$WEB_H5_URL/mcn_details?id=%s" //红人公司
    @Jumpper(code = "service:provider:page")
    var server_details = "$WEB_H5_URL/server_details?id=%s" //服务商
    @Jumpper(code = "find:goods:spu:detail")
    var product_details ="$WEB_H5_URL/product_details?id=%s" //产品
    @Jumpper(code = "factory:page")
    var factory_details = "$WEB_H5_URL/factory_details?id=%s" //工厂
    var knowDetail = "$WEB_H5_URL/know_detail?id=%s" //产品知识详情
    var myBusinessCard = "$WEB_H5_URL/my_business_card" //名片

    //--------------------认证
    var authenticateRetailer = "$WEB_H5_URL/retailer_authenticate"//经销商
    var authenticateFactory = "$WEB_H5_URL/factory_authenticate"//工厂
    var authenticateRed = "$WEB_H5_URL/red_authenticate"//红人
    var authenticateMcn = "$WEB_H5_URL/mcn_authenticate"//红人公司
    /**
     * These two fix the identity value in the query instead of leaving a %s slot.
     */
    var productManager = "$WEB_H5_URL/personal_pm_certification?identity=PRODUCT_MANAGER" //产品经理
    var wholeasaler = "$WEB_H5_URL/personal_wholesaler_certification?identity=WHOLEASALER" //批发商
    var authenticateBrand = "$WEB_H5_URL/brand_certification"//品牌商
    var authenticateService = "$WEB_H5_URL/service_authenticate"//服务商
    var authenticateIndustry = "$WEB_H5_URL/industry_authenticate"//产业园区


    /**
     * agreement_view and video_share each take one format argument; contract_management takes
     * none.
     */
    var agreement_view = "$WEB_H5_URL/agreement_view?code=%s"             /*协议*/
    var video_share = "$WEB_H5_URL/video_share?autoSort=%s"             /*视频分享页*/
    var contract_management = "$WEB_H5_URL/contract_management"           /*合同管理*/

    /** 报名表二维码，参数为 groupId */
    var signQrCode = "$WEB_H5_URL/my_sign_up?groupId=%s"
    /** 我的二维码 */
    var signQrCodeExhibitor = "$WEB_H5_URL/my_qrCode?id=%s"
    /** 我的报名单  */
    var myRegistration = "$WEB_H5_URL/my_sign_up?applyGroupId=%s"
    /** 个人认证模板 */
    var personalAuthentication = "$WEB_H5_URL/personal_generic_template?identity=%s"
    /** 立即领取  */
    var receiveNow = "$WEB_H5_URL/select_type_certification"
    /** 查看会员权益  */
    var viewBenefits = "$WEB_H5_URL/platinum_member?isHideNavbar=true&id=%s"
    /** 验证码　*/
    var graphic_captcha = "$WEB_H5_URL/app_tencentcaptcha"
    /** 名片纪念册　*/
    var card_exchange = "$WEB_H5_URL/card_exchange"
    /** 展会往期回顾　*/
    var circles_history = "$WEB_H5_URL/circles_history"
    /** 非会员报名*/
    var nonmember_signup = "$WEB_H5_URL/viewer_signup?activityId=%s"
}
