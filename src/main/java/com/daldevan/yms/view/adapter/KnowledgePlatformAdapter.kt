/*
 * Binds a DicBean into a platform row. detailName is shown as text, and a logo is loaded only when
 * detailIcon is non-empty.
 */
package com.daldevan.yms.view.adapter

import android.content.Context
import android.view.View
import com.daldevan.base.base.ui.recyclerview.BaseBindingRecyclerAdapter
import com.daldevan.common.ext.setTextNormal
import com.daldevan.common.model.DicBean
import com.daldevan.common.utils.glide.GlideUtils
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ItemKonwledgePlatformBinding

class KnowledgePlatformAdapter(context: Context) :
    BaseBindingRecyclerAdapter<ItemKonwledgePlatformBinding, DicBean>(context) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_konwledge_platform
    }

    override fun onBindItem(
        binding: ItemKonwledgePlatformBinding?,
        item: DicBean,
        position: Int
    ) {
        binding!!.tvName.setTextNormal(item.detailName)
        // Null or "" hides the logo and skips the image load entirely. The other branch sets
        // VISIBLE again because a rebound row may have been hidden for an earlier item.
        if (item.detailIcon.isNullOrEmpty()) {
            binding.ivLogo.visibility = View.GONE
        } else {
            binding.ivLogo.visibility = View.VISIBLE
            // The third argument is passed as null, and the two trailing ints are passed as given.
            GlideUtils.loadImage(
                context, item.detailIcon, null,
                binding.ivLogo, 28, 28
            )
        }
    }
}
