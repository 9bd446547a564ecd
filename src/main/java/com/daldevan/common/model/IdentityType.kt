/*
 * Maps a user's identity label to a subclass that knows where to route that user: an enter page, a
 * result page and a home page. createIdentity picks the subclass by comparing the label with each
 * subclass's type, and a null or unknown label gets IdentityNull, which has no pages. jummper
 * reads userInfo.mainStatus and either opens the enter page or prepares and opens the home page.
 * Before the home page opens, covertArgOrUriHomePge rewrites the homePage model in place, filling
 * its uri template with an id or setting its arguments, so it must run before jumpper().
 */
package com.daldevan.common.model

import com.blankj.utilcode.util.Utils
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.router.WebUrl

abstract  class IdentityType private constructor(val type:String,
                                                   private val identityID:Int?,
                                                   private val enterPage: String?,
                                                   var homePage: PageJumpperModel?){
    /**
     * Works by changing the homePage object in place rather than returning a new model, so its
     * effect depends on being called on the same instance that later jumps.
     */
    abstract fun covertArgOrUriHomePge(userInfo: UserInfoBean)//转化页面
     class IdentityNull:IdentityType("USER_LABEL_IDENT_NULL",null,
            null,null)
    {   override fun covertArgOrUriHomePge(userInfo: UserInfoBean){}}

    /**
     * 零售商
     */
    class RetailerIdentity:IdentityType("USER_LABEL_IDENT_RETAILER",
            1,
            WebUrl.shopIn,PageJumpperModel(WebUrl.shop_details,PageType.H5)
    ){
        override fun covertArgOrUriHomePge(userInfo: UserInfoBean) {
            val model= homePage
            model?.let {
                // The formatted result replaces the stored uri, so after this call the model holds
                // the filled address rather than the template with its placeholder.
                val uri =java.lang.String.format( model.uri, userInfo.userId)
                model.uri = uri
            }
        }

    }
    /**
     * 红人
     */
    class RedIdentity:IdentityType("USER_LABEL_IDENT_RED",
            2,
            WebUrl.redManInt,PageJumpperModel(WebUrl.favourite_details,PageType.H5)
    ){
        /**
         * Fills the template from netRedId rather than userId, unlike the retailer.
         */
        override fun covertArgOrUriHomePge(userInfo: UserInfoBean) {
            val model= homePage
            model?.let {
                val uri =java.lang.String.format( model.uri, userInfo.netRedId)
                model.uri = uri
            }
        }
    }
    /**
     * 品牌
     */
    class BrandIdentity :IdentityType("USER_LABEL_IDENT_BRAND",
            null,
            WebUrl.brandIn,PageJumpperModel(WebUrl.brandIn,PageType.H5)
    ){
        /**
         * The uri stays as brandIn; only the argument map is replaced by one holding an "id" key
         * mapped to null, dropping any earlier arguments.
         */
        override fun covertArgOrUriHomePge(userInfo: UserInfoBean) {
            val model= homePage
            model?.let {
                it.argument = mutableMapOf(
                        "id" to  null
                )
            }
        }
    }
    /**
     * 工厂
     */
    class FactoryIdentity:IdentityType("USER_LABEL_IDENT_FACTORY",
            4,
            WebUrl.factoryIn, PageJumpperModel(WebUrl.factory_details,PageType.H5)
    ){
        /**
         * Fills factory_details from userId, the same way as the retailer.
         */
        override fun covertArgOrUriHomePge(userInfo: UserInfoBean) {
            val model= homePage
            model?.let {
                val uri =java.lang.String.format( model.uri, userInfo.userId)
                model.uri = uri
            }
        }
    }
    /**
     * 服务商
     */
    class ServiceProviderIdentity :IdentityType("USER_LABEL_IDENT_SERVICE_PROVIDER",
            5,
            WebUrl.cooperativeServiceProviderIn, PageJumpperModel(WebUrl.server_details,PageType.H5)
    ){
        override fun covertArgOrUriHomePge(userInfo: UserInfoBean) {
            val model= homePage
            model?.let {
                val uri =java.lang.String.format( model.uri, userInfo.userId)
                model.uri = uri
            }
        }
    }
    /**
     * 红人机构(MCN)
     */
    class MCNIdentity :IdentityType("USER_LABEL_IDENT_RED_ORG",
            3,
            WebUrl.redManOrgIn, PageJumpperModel(WebUrl.mcn_details,PageType.H5)
    ){
        /**
         * Fills mcn_details from netRedId, the same way as RedIdentity.
         */
        override fun covertArgOrUriHomePge(userInfo: UserInfoBean) {
            val model= homePage
            model?.let {
                val uri =java.lang.String.format( model.uri, userInfo.netRedId)
                model.uri = uri
            }
        }
    }
    /**
     * 跳转到首页
     * @param userInfo
     */
    private fun jumpToHomePage(userInfo: UserInfoBean){
        // Does nothing when homePage is null, as for IdentityNull; otherwise the conversion must
        // come before jumpper so the opened page carries the filled uri or arguments.
        val model= homePage
        model?.let {
            covertArgOrUriHomePge(userInfo)
            model.jumpper()
        }
    }
    /**
     * 入驻
     */
    fun jumpToAction(){
        // IdentityNull passes a null enterPage, so for it this opens nothing.
        enterPage?.let {
            WebRouterUtil.startAct(Utils.getApp(),it)
        }

    }
    /**
     * 入驻结果
     */
    fun jumpToResult(){
        // Brand and IdentityNull have no id, so no result page opens. Retailer formats 1 into
        // EnterResultPage.
        identityID?.let {
            WebRouterUtil.startAct(Utils.getApp(), java.lang.String.format(WebUrl.EnterResultPage, it))
        }

    }
    /**
     * 获取下一步路由
     * @param userInfo UserInfoBean
     */
    fun jummper(userInfo: UserInfoBean){
       // A null status is handled the same as "0".
       var status = userInfo.mainStatus;
        // For example, status "3" on FactoryIdentity formats factory_details with userId and opens
        // it; any status other than null, "0", "1", "2" or "3" matches no branch and opens
        // nothing.
        when(status){
            null,
            "0"->{
                jumpToAction()
            }
            "1",
            "2",
            "3"->{
                jumpToHomePage(userInfo)
            }
        }
    }
    companion object {
        /**
         * 构造对应类型路由管理者
         * @param type String
         * @return IdentityType
         */
        fun createIdentity(type:String?):IdentityType {
            // Each check builds a temporary instance only to read its label. The first two use a
            // safe call with == true; the later ones use Kotlin's nullable String.equals, which
            // returns false for a null type against a non-null label, so a null type reaches
            // IdentityNull either way.
            return if(type?.equals(RetailerIdentity().type) == true){
                RetailerIdentity()
            }else if(type?.equals(RedIdentity().type) == true){
                RedIdentity()
            }
            else if(type.equals(BrandIdentity().type) ){
                BrandIdentity()
            }
            else if(type.equals(FactoryIdentity().type) ){
                FactoryIdentity()
            }else if(type.equals(ServiceProviderIdentity().type) ){
                ServiceProviderIdentity()
            }else if(type.equals(MCNIdentity().type) ){
                MCNIdentity()
            }
            else{
                IdentityNull()
            }
        }
    }
}
