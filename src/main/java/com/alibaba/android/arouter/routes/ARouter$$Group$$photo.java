/*
 * Registers the single "photo" group route, an activity with no declared parameters. Its extra
 * value is 2 rather than the Integer.MIN_VALUE used by most routes in these groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldevan.photo.view.PhotoSelectActivity;

import java.util.Map;

public class ARouter$$Group$$photo implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/photo/demo", RouteMeta.build(RouteType.ACTIVITY, PhotoSelectActivity.class, "/photo/demo", "photo", null, -1, 2));
    }
}
