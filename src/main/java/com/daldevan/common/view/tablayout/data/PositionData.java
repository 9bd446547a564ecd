package com.daldevan.common.view.tablayout.data;

/**
 * Where one title sits inside the navigator, in pixels: its whole bounds and the bounds of its
 * content (the text). Indicators follow these while the page scrolls.
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int contentWidth() {
        return mContentRight - mContentLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
