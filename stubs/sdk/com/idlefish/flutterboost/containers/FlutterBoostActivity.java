/*
 * Stand-in for FlutterBoost's page container (not served; Flutter's engine is not rebuilt): a plain
 * androidx FragmentActivity, so it is a LifecycleOwner, that draws no Flutter page.
 */
package com.idlefish.flutterboost.containers;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public class FlutterBoostActivity extends FragmentActivity {

    public Context getContext() {
        return this;
    }
}
