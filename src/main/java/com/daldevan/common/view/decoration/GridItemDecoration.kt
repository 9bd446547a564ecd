package com.daldevan.common.view.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing for grid lists: a gap of verSize pixels between neighbouring columns, shared out so
 * that every column keeps the same width.
 */
class GridItemDecoration(builder: Builder) : RecyclerView.ItemDecoration() {

    private val verSize = builder.verSize

    class Builder(context: Context?) {
        internal var verSize = 0

        fun verSize(size: Int): Builder {
            verSize = size
            return this
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val (spanCount, column) = when (val lm = parent.layoutManager) {
            is GridLayoutManager -> lm.spanCount to (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
            is StaggeredGridLayoutManager -> lm.spanCount to (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
            else -> 1 to 0
        }
        // column i gives up i/n of the gap on its left and the rest on its right
        outRect.left = column * verSize / spanCount
        outRect.right = verSize - (column + 1) * verSize / spanCount
    }
}
