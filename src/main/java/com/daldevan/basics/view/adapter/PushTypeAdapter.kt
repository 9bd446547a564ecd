/*
 * Binds each PushTypeBean to a publish-type cell, taking the background drawable, the icon and the
 * title directly from the bean's resource ids and text.
 */
package com.daldevan.basics.view.adapter

import android.content.Context
import com.daldevan.base.base.ui.recyclerview.BaseBindingRecyclerAdapter
import com.daldevan.basics.R
import com.daldevan.basics.databinding.BasicsItemPushTypeBinding
import com.daldevan.basics.model.PushTypeBean
import com.daldevan.common.utils.glide.GlideUtils

class PushTypeAdapter(context: Context) : BaseBindingRecyclerAdapter<BasicsItemPushTypeBinding, PushTypeBean>(context) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.basics_item_push_type
    }

    override fun onBindItem(binding: BasicsItemPushTypeBinding?, item: PushTypeBean, position: Int) {
        // drawBgId must be a valid drawable resource id, since Resources.getDrawable throws
        // NotFoundException for an unknown id.
        binding!!.clItem.background = context.resources.getDrawable(item.drawBgId)
        GlideUtils.loadImage(context, item.drawId, null, binding.iv)
        binding.tvTitle.text = item.title
    }
}
