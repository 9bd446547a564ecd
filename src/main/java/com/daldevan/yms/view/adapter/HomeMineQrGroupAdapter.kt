/*
 * Shows one QrCodeGroup per row through the binding's qrCodeBean variable. It passes the bound
 * position to addOnItemClick on tvQrCodeReceiver.
 */
package com.daldevan.yms.view.adapter

import android.content.Context
import com.daldevan.base.base.ui.recyclerview.BaseBindingRecyclerAdapter
import com.daldevan.common.model.QrCodeGroup
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ItemHomeMineQrCodeGroupBinding

class HomeMineQrGroupAdapter(context:Context): BaseBindingRecyclerAdapter<ItemHomeMineQrCodeGroupBinding, QrCodeGroup>(context) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_mine_qr_code_group
    }

    override fun onBindItem(
        binding: ItemHomeMineQrCodeGroupBinding?,
        item: QrCodeGroup,
        position: Int
    ) {
        binding!!.qrCodeBean=item
        // Called on every bind, so the view is handed the position of the item currently bound.
        binding.tvQrCodeReceiver.addOnItemClick(position)
    }
}
