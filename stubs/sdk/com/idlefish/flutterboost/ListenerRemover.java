/*
 * Stand-in for FlutterBoost's listener remover (not served): removes the listener it was returned for.
 */
package com.idlefish.flutterboost;

public interface ListenerRemover {
    void remove();
}
