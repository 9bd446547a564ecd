/*
 * Lists EquityPackage entries by identityName only. Each row writes that name into tvIdentity, and
 * no click target or position is registered in this adapter.
 */
package com.daldevan.yms.view.adapter

import android.content.Context
import com.daldevan.base.base.ui.recyclerview.BaseBindingRecyclerAdapter
import com.daldevan.common.model.EquityPackage
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ItemSelectIdentityBinding

class IdentitySwitchAdapter(context: Context) :
    BaseBindingRecyclerAdapter<ItemSelectIdentityBinding, EquityPackage>(context) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_select_identity
    }

    override fun onBindItem(
        binding: ItemSelectIdentityBinding?,
        item: EquityPackage,
        position: Int
    ) {
        binding!!.tvIdentity.text=item.identityName
    }
}
