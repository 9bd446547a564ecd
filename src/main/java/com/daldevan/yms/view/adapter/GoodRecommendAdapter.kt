/*
 * Binds a RecommendSearchResult into one recommendation row. The item is assigned to the binding's
 * searchResult variable, and the icon, title, creator name, tags and like box are also set
 * directly in code.
 */
package com.daldevan.yms.view.adapter

import android.content.Context
import com.daldevan.base.base.ui.recyclerview.BaseBindingRecyclerAdapter
import com.daldevan.common.ext.setTextNormal
import com.daldevan.common.model.RecommendSearchResult
import com.daldevan.common.utils.String2Util
import com.daldevan.common.utils.ViewUtil
import com.daldevan.common.utils.glide.GlideUtils
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ItemMainGoodRecommendBinding

class GoodRecommendAdapter(context: Context) :
    BaseBindingRecyclerAdapter<ItemMainGoodRecommendBinding, RecommendSearchResult>(context) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_main_good_recommend
    }

    override fun onBindItem(
        binding: ItemMainGoodRecommendBinding?,
        item: RecommendSearchResult,
        position: Int
    ) {
        // !! throws NullPointerException on a null binding and lets the later lines use binding
        // without further checks.
        binding!!.searchResult=item
        GlideUtils.loadCircleImage(context,item.createIcon,binding.ivCreateIcon,3, *arrayOf(64,64))
        binding.tvVideoTitle.setTextNormal(item.title)
        binding.tvCreateName.setTextNormal(item.createName)
        binding.tvTagName.setTextNormal(String2Util.listToString(item.tag," | ",3))

        // isLike equal to "1" checks the box. Every other value, null included, unchecks it, so
        // each bind writes the state explicitly.
        binding.cbLike.isChecked = "1" == item.isLike
        ViewUtil.expandTouchArea(binding.cbLike,30)
        binding.cbLike.addOnItemClick(position)
    }
}
