/*
 * Keeps a nullable item list behind a vlayout sub-adapter, inflates rows from subclass layout ids
 * and sets a debounced click listener on each bound row. Subclasses supply the layout helper,
 * layout id, view type and per-row binding. The add, refresh, remove and clear methods change the
 * list, and all except clear also notify the adapter.
 */
package com.daldevan.base.base.ui.recyclerview.vlayout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.daldevan.base.base.ui.recyclerview.BaseViewHolder
import com.daldevan.base.extensions.singleClick

/**
 * @Des 类似 base adapter，使适用任意 view type
 */
abstract class BaseDelegateAdapter<T> : DelegateAdapter.Adapter<BaseViewHolder>() {
    /**
     * Shared with subclasses, which index it directly while binding, so it must be non-null and
     * cover every bound position.
     */
    protected var list: MutableList<T>? = null
    protected var mItemClickListener: AdapterView.OnItemClickListener? = null
    private var itemClickListener: OnItemClickListener<T>? = null
    var items: MutableList<T>?
        get() = list
        set(items) {
            list = items
        }

    /**
     * Caches the subclass's helper in a private field before handing it to vlayout.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        layoutHelper = getLayoutHelper()
        return layoutHelper!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            getLayoutId(viewType),
            parent,
            false
        )
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        onBindItem(holder, list!![position], position)

        // The listener is set for each bind, so a row that is bound again replaces its handler.
        itemClickListener?.let {
            holder.itemView.singleClick {
                // Reads the field again at click time and uses the position captured at this bind.
                itemClickListener!!.onItemClick(holder, list!![position], position)
            }
        }
    }

    abstract fun onBindItem(holder: BaseViewHolder, item: T, position: Int)

    fun addItem(item: T) {
        // An empty but non-null list is also replaced, so a caller's empty list set through items
        // or refreshlist stops being shared once an item is added.
        if (list.isNullOrEmpty()) {
            list = ArrayList()
        }
        list!!.add(item)
        notifyDataSetChanged()
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes show up at the next bind.
     */
    fun refreshlist(list: MutableList<T>?) {
        this.list = list
        notifyDataSetChanged()
    }

    fun refreshItem(position: Int, item: T) {
        // Bounds are checked against itemCount, which subclasses may override, not against the
        // list size.
        if (!list.isNullOrEmpty() && itemCount > position) {
            list!![position] = item
            notifyItemChanged(position)
        }
    }

    fun removeItem(position: Int) {
        if (itemCount > position) {
            list!!.removeAt(position)
            notifyItemRemoved(position)
            // Rebinds every remaining row so their click handlers capture fresh positions;
            // removing index 2 of 5 shifts rows 3 and 4 down to 2 and 3.
            notifyItemRangeChanged(0, list!!.size)
        }
    }

    /**
     * Empties the caller's list instance as well before dropping it, and sends no change
     * notification.
     */
    fun clear() {
        if (list != null) {
            list!!.clear()
            list = null
        }
    }

    abstract override fun getItemViewType(position: Int): Int

    /**
     * The holder argument is the BaseViewHolder here, but the binding in the binding subclass.
     */
    interface OnItemClickListener<T> {
        fun onItemClick(holder: Any?, item: T, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener<T>?) {
        itemClickListener = listener
    }

    fun getItemClickListener(): OnItemClickListener<T>? {
        return itemClickListener
    }

    private var layoutHelper: LayoutHelper? = null
    abstract fun getLayoutHelper(): LayoutHelper
    abstract fun getLayoutId(viewType: Int): Int
}
