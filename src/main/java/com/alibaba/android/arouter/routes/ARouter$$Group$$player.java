/*
 * Registers the "player" group's one activity route. Its two extras, sceneId and autoSort, are
 * both declared as strings, so each must be passed as text. Its extra value is 2, the same value
 * the photo route and the web route carry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldevan.player.list.tiktok.VideoListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$player implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/player/videoList", RouteMeta.build(RouteType.ACTIVITY, VideoListActivity.class, "/player/videolist", "player", new HashMap<String, Integer>() {
            {
                Integer stringType = 8;
                put("sceneId", stringType);
                put("autoSort", stringType);
            }
        }, -1, 2));
    }
}
