/*
 * Binds each EquityBean to one row: its equityImage is loaded through GlideUtils into ivEquity and
 * its equityTitle is set on tvEquity.
 */
package com.daldevan.basics.view.adapter

import android.content.Context
import com.daldevan.base.base.ui.recyclerview.BaseBindingRecyclerAdapter
import com.daldevan.basics.R
import com.daldevan.basics.databinding.BasicsItemEquityBinding
import com.daldevan.basics.model.EquityBean
import com.daldevan.common.ext.setTextNormal
import com.daldevan.common.utils.glide.GlideUtils

/**
 *描述: 权益
 */
class EquityAdapter(context: Context): BaseBindingRecyclerAdapter<BasicsItemEquityBinding,EquityBean>(context) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.basics_item_equity
    }

    override fun onBindItem(binding: BasicsItemEquityBinding?, item: EquityBean, position: Int) {
        val equityImage = item.equityImage
        // The !! requires the base adapter to pass a non-null binding; after it, Kotlin
        // smart-casts binding, so the next line uses it without another check.
        GlideUtils.loadImage(context, equityImage, null, binding!!.ivEquity, 90, 90)
        binding.tvEquity.setTextNormal(item.equityTitle)
    }
}
