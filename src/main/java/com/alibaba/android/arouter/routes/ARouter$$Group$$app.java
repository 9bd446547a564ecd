/*
 * Registers the six activity routes of the "app" group into the map the router passes in. Each
 * route is keyed by its path and built as an ACTIVITY RouteMeta with the same group, priority -1
 * and extra Integer.MIN_VALUE. The router fills this map through loadInto and then finds a route
 * by its path key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldevan.yms.LaunchActivity;
import com.daldevan.yms.view.FollowActivity;
import com.daldevan.yms.view.MainActivity;
import com.daldevan.yms.view.PersonalSettingActivity;
import com.daldevan.yms.view.ScanActivity;
import com.daldevan.yms.view.ScanLoginActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // A null parameter map means the route declares no extras for injection into the target
        // activity, and the same holds for every route in this group. A later put with the same
        // key would replace the earlier entry in the map.
        atlas.put("/app/follow", RouteMeta.build(RouteType.ACTIVITY, FollowActivity.class, "/app/follow", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/launch", RouteMeta.build(RouteType.ACTIVITY, LaunchActivity.class, "/app/launch", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/personal_setting", RouteMeta.build(RouteType.ACTIVITY, PersonalSettingActivity.class, "/app/personal_setting", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/scan", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/app/scan", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/scan_login", RouteMeta.build(RouteType.ACTIVITY, ScanLoginActivity.class, "/app/scan_login", "app", null, -1, Integer.MIN_VALUE));
    }
}
