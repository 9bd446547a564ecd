/*
 * Registers the three "webview" group routes, all of them activities without declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldevan.module_web.activity.NetworkErrorWebActivity;
import com.daldevan.module_web.activity.SmsActivity;
import com.daldevan.module_web.activity.WebActivity;

import java.util.Map;

public class ARouter$$Group$$webview implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/webview/networkError", RouteMeta.build(RouteType.ACTIVITY, NetworkErrorWebActivity.class, "/webview/networkerror", "webview", null, -1, Integer.MIN_VALUE));
        atlas.put("/webview/sms", RouteMeta.build(RouteType.ACTIVITY, SmsActivity.class, "/webview/sms", "webview", null, -1, Integer.MIN_VALUE));
        // Only the general web route carries extra 2. The network-error and SMS routes keep
        // Integer.MIN_VALUE, so code reading the route's extra sees a different value for them.
        atlas.put("/webview/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/webview/web", "webview", null, -1, 2));
    }
}
