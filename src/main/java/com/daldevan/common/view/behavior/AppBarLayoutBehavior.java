/*
 * Each override returns false without asking AppBarLayout.Behavior while needScroll is false, so
 * the bar starts no drag, joins no nested scroll and takes no fling; otherwise it acts as the base
 * class.
 */
package com.daldevan.common.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout behaviour that can be locked: with needScroll false the bar takes no touch or
 * nested scroll, so it stays where it is.
 */
public class AppBarLayoutBehavior extends AppBarLayout.Behavior {

    private boolean needScroll = true;

    public AppBarLayoutBehavior() {
    }

    /**
     * CoordinatorLayout uses this constructor when the behaviour is named in layout XML.
     */
    public AppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Read at each intercept, nested scroll start and fling, so it applies from the next of these.
     */
    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull MotionEvent ev) {
        return needScroll && super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull View directTargetChild,
                                       @NonNull View target, int nestedScrollAxes, int type) {
        // Refusing the start means the bar gets no steps of that scroll, so scrolling the list
        // neither collapses nor expands it.
        return needScroll && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target,
                                 float velocityX, float velocityY, boolean consumed) {
        return needScroll && super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }
}
