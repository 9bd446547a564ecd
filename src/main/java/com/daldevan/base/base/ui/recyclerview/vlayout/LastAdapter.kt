/*
 * Shows a single fixed footer row from the base_item_last_more layout in a SingleLayoutHelper. Its
 * count is fixed at one, and its binding step does nothing, so the row shows the layout as
 * inflated.
 */
package com.daldevan.base.base.ui.recyclerview.vlayout

import android.content.Context
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.daldevan.base.R
import com.daldevan.base.databinding.BaseItemLastMoreBinding

class LastAdapter
    : BaseBindingDelegateAdapter<BaseItemLastMoreBinding?, String>() {


    companion object {
        fun getInstance(context: Context?): LastAdapter {
            return LastAdapter()
        }
    }

    // Needed because the binding base class indexes the list at position 0 while binding.
    init {
        // The one row binds this item.
        items = mutableListOf("")
    }

    override fun getLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.base_item_last_more
    }

    override fun getItemViewType(position: Int): Int {
        return 109
    }

    // Fixed at one row no matter what the list holds.
    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindItem(binding: BaseItemLastMoreBinding?, item: String, position: Int) {


    }
}
