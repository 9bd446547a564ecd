/*
 * Shows one RightsPackage per row through the binding's rightsBean variable. It passes the bound
 * position to addOnItemClick on tvRightsReceiver.
 */
package com.daldevan.yms.view.adapter

import android.content.Context
import com.daldevan.base.base.ui.recyclerview.BaseBindingRecyclerAdapter
import com.daldevan.common.model.RightsPackage
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ItemHomeMineRightsBinding

class HomeMineRightsAdapter(context: Context) :
    BaseBindingRecyclerAdapter<ItemHomeMineRightsBinding, RightsPackage>(context) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_mine_rights
    }

    override fun onBindItem(
        binding: ItemHomeMineRightsBinding?,
        item: RightsPackage,
        position: Int
    ) {
        binding!!.rightsBean=item

        // Called on every bind with that call's position, after the variable is assigned.
        binding.tvRightsReceiver.addOnItemClick(position)
    }
}
