/*
 * Inflates each row through data binding and overrides onBindViewHolder, so the base holder-based
 * click wiring is skipped. The holder-based onBindItem recovers the binding from itemView, calls
 * the typed overload, flushes it, and wires clicks with the binding as the first argument.
 */
package com.daldevan.base.base.ui.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.daldevan.base.extensions.singleClick

abstract class BaseBindingRecyclerAdapter<B : ViewDataBinding, T>(context: Context) :
    BaseRecyclerAdapter<T>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false)
        return BaseViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        onBindItem(holder, items!![position], position)
    }

    abstract fun onBindItem(binding: B?, item: T, position: Int)

    @Suppress("UNCHECKED_CAST")
    override fun onBindItem(holder: BaseViewHolder, item: T, position: Int) {
        // Non-null only because onCreateViewHolder inflated through DataBindingUtil; a row
        // inflated any other way makes getBinding return null and the !! throw.
        val binding: B? = DataBindingUtil.getBinding(holder.itemView)
        onBindItem(binding!!, items!![position], position)
        binding.executePendingBindings()
        // The listener is captured at bind time, so a later change reaches a row only after it is
        // rebound.
        getItemClickListener()?.let { itemClickListener ->
            holder.itemView.singleClick {
                itemClickListener.onItemClick(binding, items!![position], position)
            }
        }
    }
}
