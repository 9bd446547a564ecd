/*
 * Fills one factory search row from a FactorySearchResult. onBindItem writes the type name, the
 * tags joined with " | ", the short name and the province into text views. It loads the banner
 * with a 5f corner value and sets the like checkbox from isLike. getLayoutId returns the same
 * layout for every viewType.
 */
package com.daldevan.yms.view.adapter

import android.content.Context
import com.daldevan.base.base.ui.recyclerview.BaseBindingRecyclerAdapter
import com.daldevan.common.ext.setTextNormal
import com.daldevan.common.ext.setTextWithGone
import com.daldevan.common.model.FactorySearchResult
import com.daldevan.common.utils.String2Util
import com.daldevan.common.utils.ViewUtil
import com.daldevan.common.utils.glide.GlideUtils
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ItemMainGoodFactoryBinding

class GoodFactoryAdapter(context: Context) :
    BaseBindingRecyclerAdapter<ItemMainGoodFactoryBinding, FactorySearchResult>(context) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_main_good_factory
    }

    override fun onBindItem(
        binding: ItemMainGoodFactoryBinding?,
        item: FactorySearchResult,
        position: Int
    ) {
        // The binding parameter is nullable, so !! throws NullPointerException when it is null.
        // After that, binding is smart-cast to non-null for the rest of the method.
        binding!!.tvServiceRange.setTextWithGone(item.factoryTypeName)
        binding.tvProductType.setTextWithGone(String2Util.listToString(item.tags," | ",0))
        binding.tvFactoryName.setTextNormal(item.shortName)
        binding.tvProductArea.setTextWithGone(item.provinceName)

        GlideUtils.loadRoundCircleImage(context,item.bannerUrl,binding.ivFactoryEntryImage,5f, *intArrayOf(194,124))

        // Only the exact string "1" checks the box. Null, "0" or any other value unchecks it.
        binding.cbLike.isChecked= "1" == item.isLike
        binding.cbLike.addOnItemClick(position)
        ViewUtil.expandTouchArea(binding.cbLike,20)

    }
}
