/*
 * Registers the seven activity routes of the "basics" group. Each route gets a map from extra name
 * to type code, so the router knows how to read each extra when it injects fields into the target
 * activity. Every route here uses priority -1 and extra Integer.MIN_VALUE. Each parameter map is
 * an anonymous HashMap filled in its own instance initializer.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldevan.basics.view.CertificationPopActivity;
import com.daldevan.basics.view.CouponSelectActivity;
import com.daldevan.basics.view.PayActivity;
import com.daldevan.basics.view.PowerPopActivity;
import com.daldevan.basics.view.RightsPopActivity;
import com.daldevan.basics.view.SelectPushActivity;
import com.daldevan.basics.view.ShareActivity;

import java.util.HashMap;
import java.util.Map;

// Parameter type values are ARouter TypeKind ordinals (0 boolean, 8 string, 9 serializable, 10 parcelable).
public class ARouter$$Group$$basics implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Double-brace initialization creates an anonymous HashMap subclass for each route.
        // Because loadInto is an instance method, each of those maps keeps a reference to this
        // group object for as long as the map is held.
        atlas.put("/basics/certificationPop", RouteMeta.build(RouteType.ACTIVITY, CertificationPopActivity.class, "/basics/certificationpop", "basics", new HashMap<String, Integer>() {
            {
                Integer stringType = 8;
                put("authStatusType", stringType);
                put("type", stringType);
                put("desc", stringType);
            }
        }, -1, Integer.MIN_VALUE));
        atlas.put("/basics/couponSelect", RouteMeta.build(RouteType.ACTIVITY, CouponSelectActivity.class, "/basics/couponselect", "basics", new HashMap<String, Integer>() {
            {
                // The local Integer variables only avoid repeating the literal. disableList and
                // enabledList share type 9, so callers must pass both extras as Serializable
                // values under these exact names.
                Integer serializableType = 9;
                put("disableList", serializableType);
                Integer stringType = 8;
                put("equityPackageId", stringType);
                put("enabledList", serializableType);
                put("skuId", stringType);
            }
        }, -1, Integer.MIN_VALUE));
        atlas.put("/basics/pay", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/basics/pay", "basics", new HashMap<String, Integer>() {
            {
                Integer stringType = 8;
                put("orderCode", stringType);
                put("id", stringType);
                put("type", stringType);
            }
        }, -1, Integer.MIN_VALUE));
        // Keys within one map must be unique. A repeated put would replace the earlier type, so
        // adding a parameter with an existing name changes its type instead of adding an entry.
        // "type" here is separate from the "type" in other routes' maps.
        atlas.put("/basics/powerPop", RouteMeta.build(RouteType.ACTIVITY, PowerPopActivity.class, "/basics/powerpop", "basics", new HashMap<String, Integer>() {
            {
                Integer stringType = 8;
                put("certificationType", stringType);
                put("identity", stringType);
                put("title", stringType);
                put("type", stringType);
                put("desc", stringType);
            }
        }, -1, Integer.MIN_VALUE));
        atlas.put("/basics/rightsPop", RouteMeta.build(RouteType.ACTIVITY, RightsPopActivity.class, "/basics/rightspop", "basics", new HashMap<String, Integer>() {
            {
                Integer stringType = 8;
                put("skuName", stringType);
                put("deadlineDate", stringType);
            }
        }, -1, Integer.MIN_VALUE));
        atlas.put("/basics/selectPushType", RouteMeta.build(RouteType.ACTIVITY, SelectPushActivity.class, "/basics/selectpushtype", "basics", new HashMap<String, Integer>() {
            {
                // With a single entry no local is needed, and put autoboxes the literal 8 to an
                // Integer.
                put("type", 8);
            }
        }, -1, Integer.MIN_VALUE));
        atlas.put("/basics/share", RouteMeta.build(RouteType.ACTIVITY, ShareActivity.class, "/basics/share", "basics", new HashMap<String, Integer>() {
            {
                Integer parcelableType = 10;
                put("shareContent", parcelableType);
                put("sharePosterBean", parcelableType);
                put("shareMoneyPoster", parcelableType);
                // This map mixes types: three Parcelable extras, the boolean showUI and the string
                // shareChannelType. Each one is read with its own type when injected.
                put("showUI", 0);
                put("shareChannelType", 8);
            }
        }, -1, Integer.MIN_VALUE));
    }
}
