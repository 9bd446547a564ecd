/*
 * Helpers that scroll a RecyclerView to an adapter position, and that show or hide a view by how
 * far the list has scrolled.
 */
package com.daldevan.common.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerViewUtils {
    public static void smoothMoveToPosition(RecyclerView mRv, int position) {
        if (mRv == null || position < 0) {
            return;
        }

        // The layout positions of the first and last attached children mark the visible range, and
        // that range picks one of the three scroll strategies below.
        int firstItem = mRv.getChildLayoutPosition(mRv.getChildAt(0));
        int lastItem = mRv.getChildLayoutPosition(mRv.getChildAt(mRv.getChildCount() - 1));

        // The target is above the visible range, so smoothScrollToPosition animates it into view.
        if (position < firstItem) {
            mRv.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // The target is already on screen, and its child index is its distance from the first
            // item. For example, firstItem 10 and position 13 give child 3, and scrolling by that
            // child's top moves it to the top edge.
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRv.getChildCount()) {
                int top = mRv.getChildAt(movePosition).getTop();
                mRv.smoothScrollBy(0, top);
            }
        } else {
            // The target is below the visible range, so the list jumps straight there. Staggered
            // and linear managers are then positioned again with offset 0 to align the item's top
            // with the list top; GridLayoutManager extends LinearLayoutManager and takes the
            // second branch.
            mRv.scrollToPosition(position);
            RecyclerView.LayoutManager layoutManager1 = mRv.getLayoutManager();

            if (layoutManager1 instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) mRv.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(position, 0);
            } else if (layoutManager1 instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRv.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(position, 0);
            }

        }
    }

    /**
     * 设置RecyclerView滚动到特定位置时，控件可见
     */
    public static void setVisibleOnRecyclerViewScroll(RecyclerView recyclerView, View view, int maxHeight) {
        // Each call adds one more listener, and listeners from earlier calls stay registered.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The view stays hidden while the vertical scroll offset is at most maxHeight, and
                // it shows once the list has scrolled past that.
                if ((float) recyclerView.computeVerticalScrollOffset() <= maxHeight) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
