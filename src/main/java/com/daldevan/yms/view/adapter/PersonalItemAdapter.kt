/*
 * Binds a PersonalItem into a menu row. A split line is shown only when isSplit is true, and the
 * title is set as plain text. The icon is loaded from a resource through GlideUtils.loadImageRes.
 */
package com.daldevan.yms.view.adapter

import android.content.Context
import android.view.View
import com.daldevan.base.base.ui.recyclerview.BaseBindingRecyclerAdapter
import com.daldevan.common.model.PersonalItem
import com.daldevan.common.utils.glide.GlideUtils
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ItemPersonalItemBinding

class PersonalItemAdapter(context: Context):
    BaseBindingRecyclerAdapter<ItemPersonalItemBinding,PersonalItem>(context) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_personal_item
    }

    override fun onBindItem(
        binding: ItemPersonalItemBinding?,
        item: PersonalItem,
        position: Int
    ) {
        // true gives VISIBLE. false gives GONE, which removes the line and its space from the
        // layout, and both cases are written on every bind.
        binding!!.viewSplit.visibility=if(item.isSplit) View.VISIBLE else View.GONE
        binding.tvName.text=item.title
        GlideUtils.loadImageRes(context,item.icon,binding.ivLogo)
    }
}
