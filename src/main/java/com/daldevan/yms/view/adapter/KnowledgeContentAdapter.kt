/*
 * Binds a KnowledgeBean into a knowledge card. A play tag is shown unless the type is "1", and the
 * cover is loaded with rounding on the top corners only. The label list is joined into one line.
 */
package com.daldevan.yms.view.adapter

import android.content.Context
import android.view.View
import com.daldevan.base.base.ui.recyclerview.BaseBindingRecyclerAdapter
import com.daldevan.common.ext.setTextNormal
import com.daldevan.common.model.KnowledgeBean
import com.daldevan.common.utils.glide.GlideUtils
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ItemKonwledgeContentBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class KnowledgeContentAdapter(context: Context) :
    BaseBindingRecyclerAdapter<ItemKonwledgeContentBinding, KnowledgeBean>(context) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_konwledge_content
    }

    override fun onBindItem(
        binding: ItemKonwledgeContentBinding?,
        item: KnowledgeBean,
        position: Int
    ) {
        // Both branches apply !! to binding, and that lets the Glide call and the later lines use
        // binding as non-null. Type "1" hides the tag; any other value, null included, shows it.
        if ("1" == item.type) {
            binding!!.ivPlayTag.visibility = View.GONE
        } else {
            binding!!.ivPlayTag.visibility = View.VISIBLE
        }
        // RoundedCornersTransformation.CornerType.TOP rounds only the top two corners, here with
        // the 5f value.
        GlideUtils.loadRoundCircleImage(
            context,
            item.coverImage,
            binding.viewKnowledgeImage,
            5f,
            RoundedCornersTransformation.CornerType.TOP,
            *arrayOf(334, 214)
        )
        binding.tvKnowledgeTitle.setTextNormal(item.title)
        // For labelList ["a", "b"] the text is "a b". A null list passes null to setTextNormal.
        binding.tvKnowledgeFrom.setTextNormal(item.labelList?.joinToString(separator = " "))

    }
}
