/*
 * Registers the three activity routes of the "login" group. Two of them declare typed extras for
 * injection, and the dialog-style one-login route declares none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldevan.login.one_login.OneLoginDialogStyleActivity;
import com.daldevan.login.view.BindPhoneActivity;
import com.daldevan.login.view.LoginActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/login/one_login2", RouteMeta.build(RouteType.ACTIVITY, OneLoginDialogStyleActivity.class, "/login/one_login2", "login", null, -1, Integer.MIN_VALUE));
        // loginType is read as a string and backMain as a boolean, so callers must put extras of
        // those types under these exact names.
        atlas.put("/login/user_login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/user_login", "login", new HashMap<String, Integer>() {
            {
                put("loginType", 8);
                put("backMain", 0);
            }
        }, -1, Integer.MIN_VALUE));
        atlas.put("/login/user_phone_bind", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/login/user_phone_bind", "login", new HashMap<String, Integer>() {
            {
                // isNewUser is the bind-phone screen's only injected extra, a boolean.
                put("isNewUser", 0);
            }
        }, -1, Integer.MIN_VALUE));
    }
}
