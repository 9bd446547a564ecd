/*
 * Draws solid lines of a fixed thickness between RecyclerView items. getItemOffsets reserves
 * mHeight pixels before every item except position 0: above it in vertical mode, left of it in
 * horizontal mode. onDrawOver then paints rectangles into those gaps. mOrientation is checked in
 * setOrientation and read by both methods.
 */
package com.daldevan.base.base.ui.recyclerview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分割线
 */
public class LineItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL_LIST = LinearLayout.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayout.VERTICAL;

    private int mOrientation;
    /**
     * This is the thickness in pixels, used both as the reserved gap and as the painted
     * rectangle's size.
     */
    private final int mHeight;
    private Paint mPaint;

    public LineItemDecoration(@IntRange(from = VERTICAL_LIST, to = HORIZONTAL_LIST) int orientation,
                              @IntRange(from = 1) int height) {
        this(orientation, height, Color.parseColor("#f8f8f9"));
    }


    public LineItemDecoration(@IntRange(from = VERTICAL_LIST, to = HORIZONTAL_LIST) int orientation,
                              @IntRange(from = 1) int height, @ColorInt int color) {
        // The orientation is set first, so an invalid value throws before the paint is built.
        setOrientation(orientation);
        mHeight = height;
        mPaint = new Paint();
        mPaint.setColor(color);
    }

    public void setOrientation(@IntRange(from = VERTICAL_LIST, to = HORIZONTAL_LIST) int orientation) {
        // Any value other than the two LinearLayout constants throws IllegalArgumentException.
        if (orientation != VERTICAL_LIST && orientation != HORIZONTAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        } else {
            mOrientation = orientation;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This is the layout position, so "first item" means position 0 in the current layout.
        int pos = parent.getChildLayoutPosition(view);
        if (mOrientation == VERTICAL_LIST) {
            if (pos != 0) {
                // For example, with mHeight 2, item 1 gets a 2px gap above it, while item 0 gets
                // none.
                outRect.set(0, mHeight, 0, 0);

            } else {
                outRect.set(0, 0, 0, 0);
            }
        } else {
            if (pos != 0) {
                outRect.set(mHeight, 0, 0, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // getChildCount counts only attached children, so lines are drawn only for items currently
        // laid out.
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // ItemDecoration会装饰其附属的ItemView，因此可以使用child获取Item的布局参数
            final int left = child.getLeft() - params.leftMargin;
            // Margins are included, so each line spans the item plus its left and right margins.
            final int right = child.getRight() + params.rightMargin;
            final int bottom = child.getBottom() + params.bottomMargin;

            // Vertical lines are drawn under each child, from bottom to bottom+mHeight, which is
            // the gap reserved above the next item.
            if (mOrientation == VERTICAL_LIST) {
                // 只对底部绘图,区别于Divider的填充宽度模式
                c.drawRect(left, bottom, right, bottom + mHeight, mPaint);
            } else if (parent.getChildLayoutPosition(child) != 0) {
                final int top = child.getTop() - params.topMargin;
                // The rectangle fills the mHeight strip reserved left of the child. It is skipped
                // for position 0, matching getItemOffsets.
                c.drawRect(left - mHeight, top, left, bottom, mPaint);
            }
        }
    }
}
