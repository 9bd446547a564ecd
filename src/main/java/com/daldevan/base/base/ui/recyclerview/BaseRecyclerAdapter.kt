/*
 * Keeps a nullable, mutable item list for a RecyclerView and inflates one layout per view type
 * from getLayoutId. Each bind calls the subclass's onBindItem and, when a listener is set, puts a
 * single-click handler on the whole row; addOnItemClick puts the same listener on an inner view.
 * Every mutator changes items and then notifies the adapter, and a null list counts as zero items.
 */
package com.daldevan.base.base.ui.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldevan.base.extensions.singleClick

abstract class BaseRecyclerAdapter<T>(var context: Context) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Stays null until set or first added; binding uses !! because it only runs for positions
     * below getItemCount.
     */
    var items: MutableList<T>? = null

    // Kotlin callers also write adapter.setItems(list).
    @JvmName("setItemList")
    fun setItems(items: MutableList<T>?) {
        // Stores the caller's list itself, so the caller's later changes to it show up here.
        this.items = items
    }
    private var itemClickListener: OnItemClickListener<T>? = null

    abstract fun getLayoutId(viewType: Int): Int
    abstract fun onBindItem(holder: BaseViewHolder, item: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        onBindItem(holder, items!![position], position)
        if (itemClickListener != null) {
            // the current listener is read when the click happens
            holder.itemView.singleClick {
                itemClickListener!!.onItemClick(holder, items!![position], position)
            }
        }
    }

    /**
     * Reads the listener once, when called, and passes the view as the holder argument; call it
     * while binding, after setOnItemClickListener.
     */
    fun addOnItemClick(view: View, position: Int) {
        getItemClickListener()?.let { itemClickListener ->
            view.singleClick {
                itemClickListener.onItemClick(view, items!![position], position)
            }
        }
    }

    // adapters also write view.addOnItemClick(position)
    @JvmName("addOnItemClickOf")
    fun View.addOnItemClick(position: Int) = addOnItemClick(this, position)

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun addItem(item: T) {
        // An empty list is replaced, not appended to, so a shared empty list given to setItems
        // stays empty.
        if (items.isNullOrEmpty()) {
            items = mutableListOf(item)
        } else {
            items!!.add(item)
        }
        notifyDataSetChanged()
    }

    open fun refreshItems(pageNum: Int, totalPage: Int, newList: List<T>?): Boolean {
        var pageNum = pageNum
        if (pageNum == 0) pageNum = 1 // page 0 is treated as the first page
        if (items == null) {
            items = mutableListOf()
        }
        // Only the first page replaces the contents; any other page appends, e.g. 10 existing plus
        // page 2 with 10 new gives 20.
        if (pageNum == 1) {
            items!!.clear()
        }
        if (newList != null && newList.isNotEmpty()) {
            items!!.addAll(newList)
        }
        notifyDataSetChanged()
        // True when no items remain after the refresh.
        return items.isNullOrEmpty()
    }

    open fun refreshItemsByCount(displayNum: Int, newList: List<T>?): Boolean {
        if (items == null) {
            items = mutableListOf()
        }
        items!!.clear()
        if (newList != null && newList.isNotEmpty()) {
            // Keeps at most displayNum items: displayNum 3 with 5 new keeps the first 3, and zero
            // or a negative count leaves the list empty.
            for (i in 0 until minOf(displayNum, newList.size)) {
                items!!.add(i, newList[i])
            }
        }
        notifyDataSetChanged()
        return items.isNullOrEmpty()
    }

    fun refreshItem(position: Int, item: T) {
        // An out-of-range position is ignored rather than throwing.
        if (items.isNullOrEmpty() || itemCount <= position) {
            return
        }
        items!![position] = item
        notifyItemChanged(position)
    }

    fun removeItem(position: Int) {
        // getItemCount is 0 for a null list, so any non-negative position returns here before the
        // !!.
        if (itemCount <= position) {
            return
        }
        items!!.removeAt(position)
        notifyItemRemoved(position)
        // Rebinding the remaining rows refreshes the positions captured in click handlers; after
        // removing 2, the old row 3 is bound again as 2.
        notifyItemRangeChanged(0, items!!.size)
    }

    fun clear() {
        if (items != null) {
            // Clears the list object before dropping it, so a list given through setItems is
            // emptied for its owner too.
            items!!.clear()
            items = null
        }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener<T>?) {
        // Rows bound while no listener was set have no click handler until they are rebound.
        itemClickListener = listener
    }

    fun getItemClickListener(): OnItemClickListener<T>? {
        return itemClickListener
    }

    /**
     * holder is Any because it receives a BaseViewHolder, a binding or a View, depending on where
     * the click was wired.
     */
    fun interface OnItemClickListener<T> {
        fun onItemClick(holder: Any, item: T, position: Int)
    }
}
