/*
 * Extends the base delegate adapter so each row is inflated through data binding and bound through
 * a typed binding object. onCreateViewHolder inflates the layout with DataBindingUtil without
 * attaching it to the parent. onBindViewHolder goes to the holder-level onBindItem, which reads
 * the binding back from the item view, passes it to the subclass's binding-level onBindItem,
 * flushes pending bindings and sets the click listener.
 */
package com.daldevan.base.base.ui.recyclerview.vlayout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.daldevan.base.base.ui.recyclerview.BaseViewHolder
import com.daldevan.base.extensions.singleClick

/**
 * @Purpose:      带databind 且当前item view type在list中都适用的delegateAdapter
 */
abstract class BaseBindingDelegateAdapter <B : ViewDataBinding?, T : Any> : BaseDelegateAdapter<T>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        //inflate不要使用attachRoot为true，因为vlayout之后addview会报错
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            getLayoutId(viewType),
            parent,
            false
        )
        val view: View = binding.root
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Replaces the base onBindViewHolder, so the click listener is set once, in onBindItem
        // below, rather than also by the base class.
        onBindItem(holder, list!![position], position)
    }

    override fun onBindItem(holder: BaseViewHolder, item: T, position: Int) {
        val binding = DataBindingUtil.getBinding<B>(holder.itemView)
        onBindItem(binding!!, list!![position], position)
        //由于含有binding变量，需要比通用adapter更快的执行pendingBindings，否则UI不刷新
        binding.executePendingBindings()

        getItemClickListener()?.let { listener ->
            holder.itemView.singleClick {
                // The listener receives the binding in place of the holder, and the position
                // captured when this row was last bound.
                listener.onItemClick(binding, list!![position], position)
            }
        }
    }

    abstract fun onBindItem(binding: B, item: T, position: Int)
}
