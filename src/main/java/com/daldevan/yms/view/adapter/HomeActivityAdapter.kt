/*
 * Shows one HomeActivityBean per row by assigning it to the binding's homeActivityBean variable.
 * No view is set from code, and position is unused.
 */
package com.daldevan.yms.view.adapter

import android.content.Context
import com.daldevan.base.base.ui.recyclerview.BaseBindingRecyclerAdapter
import com.daldevan.common.model.HomeActivityBean
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ItemHomeActivityBinding

class HomeActivityAdapter(context: Context): BaseBindingRecyclerAdapter<ItemHomeActivityBinding, HomeActivityBean>(context) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_activity
    }

    override fun onBindItem(
        binding: ItemHomeActivityBinding?,
        item: HomeActivityBean,
        position: Int
    ) {
        // A null binding throws NullPointerException at this assertion.
        binding!!.homeActivityBean=item
    }
}
