/*
 * Binds a ShopSearchResult into one shop row. The logo, name, area and like box are set directly.
 * The platform and main-category labels are built here with a prefix. When they have no data they
 * are made INVISIBLE rather than GONE, so they keep their space in the row layout.
 */
package com.daldevan.yms.view.adapter

import android.content.Context
import android.view.View
import com.daldevan.base.base.ui.recyclerview.BaseBindingRecyclerAdapter
import com.daldevan.common.ext.setTextNormal
import com.daldevan.common.ext.setTextWithGone
import com.daldevan.common.model.ShopSearchResult
import com.daldevan.common.utils.ViewUtil
import com.daldevan.common.utils.glide.GlideUtils
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ItemMainGoodShopBinding

class GoodShopAdapter(context: Context) :
    BaseBindingRecyclerAdapter<ItemMainGoodShopBinding, ShopSearchResult>(context) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_main_good_shop
    }

    override fun onBindItem(binding: ItemMainGoodShopBinding?, item: ShopSearchResult, position: Int) {
        GlideUtils.loadRoundCircleImage(context, item.shopLogo,binding!!.ivShopLogo, 5f, *intArrayOf(124, 124))
        binding.tvShopName.setTextNormal(item.shopName)
        // 平台
        if (item.platformName.isNullOrEmpty()) {
            binding.tvPlatform.visibility = View.INVISIBLE
        }else{
            binding.tvPlatform.visibility = View.VISIBLE
            binding.tvPlatform.setTextNormal("平台：${item.platformName}")
        }
        // 主营
        if (item.businessCategory==null || item.businessCategory.isNullOrEmpty()) {
            binding.tvBusinessCategory.visibility = View.INVISIBLE
        }else{
            binding.tvBusinessCategory.setTextNormal("主营：${item.businessCategory?.joinToString(separator =" ")}")
            binding.tvBusinessCategory.visibility = View.VISIBLE
        }

        binding.cbLike.addOnItemClick(position)
        ViewUtil.expandTouchArea(binding.cbLike,20)
        binding.tvArea.setTextWithGone(item.provinceName)
        // Only "1" checks the box; null or any other value unchecks it.
        binding.cbLike.isChecked="1"==item.isLike
    }
}
