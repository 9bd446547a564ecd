/*
 * Stand-in for FlutterBoost's delegate (not served): the app implements it to show a Flutter page.
 */
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
