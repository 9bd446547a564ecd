/*
 * Scroll state codes 0, 1 and 2, matching ViewPager's idle, dragging and settling values.
 */
package com.daldevan.common.view.tablayout;

public interface ScrollState {
    int SCROLL_STATE_IDLE = 0;
    int SCROLL_STATE_DRAGGING = 1;
    int SCROLL_STATE_SETTLING = 2;
}
