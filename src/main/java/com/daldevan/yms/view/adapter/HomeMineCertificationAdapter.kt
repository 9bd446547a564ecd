/*
 * Shows one CertificationPackage per row through the binding's certificationBean variable. It
 * passes the row's position to addOnItemClick on the tvReceive view.
 */
package com.daldevan.yms.view.adapter

import android.content.Context
import com.daldevan.base.base.ui.recyclerview.BaseBindingRecyclerAdapter
import com.daldevan.common.model.CertificationPackage
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ItemHomeMineCertificationBinding

class HomeMineCertificationAdapter(context: Context):
    BaseBindingRecyclerAdapter<ItemHomeMineCertificationBinding, CertificationPackage>(context) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_mine_certification
    }

    override fun onBindItem(
        binding: ItemHomeMineCertificationBinding?,
        item: CertificationPackage,
        position: Int
    ) {
        binding!!.certificationBean=item
        // Called on every bind with the position given to that call, after the variable is set.
        binding.tvReceive.addOnItemClick(position)
    }

}
