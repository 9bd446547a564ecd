/*
 * Routes the user to an authentication page or a personal homepage based on an identity code
 * string. Each method first checks the code with StringUtil.isEmpty and then switches on it.
 * Destinations are either web pages opened through WebRouterUtil, with URLs from WebUrl, or
 * Flutter pages opened by route name through FlutterBoost. toPersonalMain first maps the identity
 * to an int type and then switches on that type, so an identity reaches its destination only
 * through that number.
 */
package com.daldevan.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.daldevan.android.lib.view.widget.toast.ToastUtils;
import com.daldevan.common.router.WebRouterUtil;
import com.daldevan.common.router.WebUrl;

import java.util.HashMap;

public class JumpUtils {
    /**
     * 跳转到认证
     */
    public static void toAuthenticateMain(Context mContext, String userIdentity) {

        // The empty check must come before the switch, because a switch on a null String throws
        // NullPointerException. isEmpty also treats blank text and the literal "null" as empty,
        // and all of these open the Flutter enter page with an empty argument map.
        if (StringUtil.isEmpty(userIdentity)) {
            FlutterBoost.instance().open(new FlutterBoostRouteOptions
                    .Builder()
                    .pageName("/member/enter")
                    .arguments(new HashMap<String, Object>())
                    .build()
            );
            return;
        }

        // PRODUCT_MANAGER and WHOLEASALER open their own pages. USER_LABEL_IDENT_NULL and any code
        // without a case both end at the industry authentication URL, so a new identity added
        // without a case lands there.
        switch (userIdentity) {//身份编码：USER_LABEL_IDENT_RETAILER:零售商 USER_LABEL_IDENT_RED:红人 USER_LABEL_IDENT_BRAND:品牌 USER_LABEL_IDENT_FACTORY:工厂 USER_LABEL_IDENT_SERVICE_PROVIDER:合作服务商  USER_LABEL_IDENT_RED_ORG:红人机构
            case "PRODUCT_MANAGER":
                WebRouterUtil.Companion.startAct(mContext, WebUrl.INSTANCE.getProductManager());
                break;
            case "WHOLEASALER":
                WebRouterUtil.Companion.startAct(mContext, WebUrl.INSTANCE.getWholeasaler());
                break;
            case "USER_LABEL_IDENT_NULL":
                WebRouterUtil.Companion.startAct(mContext, WebUrl.INSTANCE.getAuthenticateIndustry());
                break;
            case "USER_LABEL_IDENT_RETAILER"://零售商
                WebRouterUtil.Companion.startAct(mContext, WebUrl.INSTANCE.getAuthenticateRetailer());
                break;
            case "USER_LABEL_IDENT_RED"://红人
                WebRouterUtil.Companion.startAct(mContext, WebUrl.INSTANCE.getAuthenticateRed());
                break;
            case "USER_LABEL_IDENT_RED_ORG"://红人机构
                WebRouterUtil.Companion.startAct(mContext, WebUrl.INSTANCE.getAuthenticateMcn());
                break;
            case "USER_LABEL_IDENT_BRAND"://品牌
                WebRouterUtil.Companion.startAct(mContext, WebUrl.INSTANCE.getAuthenticateBrand());
                break;
            case "USER_LABEL_IDENT_SERVICE_PROVIDER"://服务商
                WebRouterUtil.Companion.startAct(mContext, WebUrl.INSTANCE.getAuthenticateService());
                break;
            case "USER_LABEL_IDENT_FACTORY"://工厂
                WebRouterUtil.Companion.startAct(mContext, WebUrl.INSTANCE.getAuthenticateFactory());
                break;
            default:
                WebRouterUtil.Companion.startAct(mContext, WebUrl.INSTANCE.getAuthenticateIndustry());
                break;
        }
    }

    /**
     * 根据身份跳转到个人中心
     */
    public static void toPersonalMain(Context context, String userIdentity, String relateId, String agentID, String brandID, String relateBusiness) {
        // Same empty rule as toAuthenticateMain: a null, blank or "null" identity shows the
        // no-identity toast and opens nothing.
        if (StringUtil.isEmpty(userIdentity)) {
            ToastUtils.show("无身份");
            return;
        }

        // -1 marks an identity with no case. It and the 6 given to USER_LABEL_IDENT_NULL both
        // reach the default branch below, which only shows the toast, so only types 0 to 5
        // navigate.
        int type = -1;
        switch (userIdentity) {
            case "USER_LABEL_IDENT_RED"://红人
                type = 1;
                break;
            case "USER_LABEL_IDENT_RED_ORG"://红人机构
                type = 5;
                break;
            case "USER_LABEL_IDENT_BRAND"://品牌
                type = 2;
                break;
            case "USER_LABEL_IDENT_SERVICE_PROVIDER"://服务商
                type = 4;
                break;
            case "USER_LABEL_IDENT_FACTORY"://工厂
                type = 3;
                break;
            case "USER_LABEL_IDENT_RETAILER":
                type = 0;
                break;
            case "USER_LABEL_IDENT_NULL":
                //userIdentity：USER_LABEL_IDENT_RETAILER:零售商 USER_LABEL_IDENT_RED:红人 USER_LABEL_IDENT_BRAND:品牌 USER_LABEL_IDENT_FACTORY:工厂 USER_LABEL_IDENT_SERVICE_PROVIDER:合作服务商 USER_LABEL_IDENT_NULL:暂无身份
                type = 6;
                break;
        }
        switch (type) {
            case 0:
                // Each web destination is a WebUrl format template filled by String.format with
                // one id. Retailer, factory and service provider use relateId, while influencer
                // uses relateBusiness.
                WebRouterUtil.Companion.startAct(context, String.format(WebUrl.INSTANCE.getShop_details(), relateId));
                break;
            case 1:
                WebRouterUtil.Companion.startAct(context, String.format(WebUrl.INSTANCE.getFavourite_details(), relateBusiness));
                break;
            case 2:
                //品牌-跳转到品牌详情页/品牌代理列表
                HashMap<String, Object> params = new HashMap<>();
                // TextUtils.isEmpty does not trim, so an agentID made only of spaces still opens
                // the agent list. Without an agentID, the brand details page gets brandID under
                // both "id" and "brandPoolId", and agentID (null or empty here) under "brandId".
                if (!TextUtils.isEmpty(agentID)) {
                    params.put("agentID", agentID);
                    FlutterBoost.instance().open(new FlutterBoostRouteOptions
                            .Builder()
                            .pageName("/brand/brand_agent")
                            .arguments(params)
                            .build()
                    );
                } else {
                    params.put("id", brandID);
                    params.put("brandId", agentID);
                    params.put("brandPoolId", brandID);
                    FlutterBoost.instance().open(new FlutterBoostRouteOptions
                            .Builder()
                            .pageName("/brand/brand_details")
                            .arguments(params)
                            .build()
                    );
                }
                break;
            case 3:
                WebRouterUtil.Companion.startAct(context, String.format(WebUrl.INSTANCE.getFactory_details(), relateId));
                break;
            case 4:
                WebRouterUtil.Companion.startAct(context, String.format(WebUrl.INSTANCE.getServer_details(), relateId));
                break;
            case 5:
                // Only a null relateBusiness falls back to relateId; an empty string is still
                // passed to the template.
                WebRouterUtil.Companion.startAct(context, String.format(WebUrl.INSTANCE.getMcn_details(), relateBusiness != null ? relateBusiness : relateId));
                break;
            default:
                ToastUtils.show("无身份");
                break;
        }
    }
}
