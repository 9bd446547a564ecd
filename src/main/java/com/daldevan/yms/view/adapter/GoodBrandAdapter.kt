/*
 * Binds brand cards for a discovery list. It fills the logo, name, sales channels, slogan, area,
 * tags, a rounded banner image and a price band, then wires the like checkbox. The area icon and
 * the price band are optional: each is shown or hidden on every bind, depending on whether its
 * data is present.
 */
package com.daldevan.yms.view.adapter

import android.content.Context
import android.view.View
import com.daldevan.base.base.ui.recyclerview.BaseBindingRecyclerAdapter
import com.daldevan.common.ext.setTextNormal
import com.daldevan.common.model.BrandSearchResult
import com.daldevan.common.utils.String2Util
import com.daldevan.common.utils.ViewUtil
import com.daldevan.common.utils.glide.GlideUtils
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ItemMainGoodBrandBinding

/**
 * 发现 - 优品 - 优品品牌
 */
class GoodBrandAdapter(context: Context) : BaseBindingRecyclerAdapter<ItemMainGoodBrandBinding, BrandSearchResult>(context) {
    override fun getLayoutId(viewType: Int): Int = R.layout.item_main_good_brand

    override fun onBindItem(binding: ItemMainGoodBrandBinding?, item: BrandSearchResult, position: Int) {
        GlideUtils.loadRoundCircleWithBorderImage(context, item.logo, binding!!.ivBrandLogo,2,"#E5E5E5",0.5f)
        binding.tvBrandName.setTextNormal(item.brandName)
        // Channels are joined with commas, so a list of "online" and "offline" becomes
        // "online,offline". A null list passes null to setTextNormal.
        binding.tvChannel.setTextNormal(item.channel?.joinToString(","))
        binding.tvBrandSlogan.setTextNormal(item.positioning)
        binding.tvProductArea.setTextNormal(item.brandAreaName)
        binding.tvProductType.setTextNormal(String2Util.listToString(item.tag," | ",4))


        GlideUtils.loadRoundCircleImage(
            context,
            item.bannerUrl,
            binding.ivBrandEntryImage,
            5f,
            194,
            124
        )

        // Both branches set visibility so that each bind decides the icon's state. When present,
        // the area icon uses the same border styling as the brand logo.
        if (item.brandAreaIcon.isNullOrEmpty()) {
            binding.ivProductArea.visibility = View.GONE
        } else {
            binding.ivProductArea.visibility = View.VISIBLE
            GlideUtils.loadRoundCircleWithBorderImage(context, item.brandAreaIcon, binding.ivProductArea,2,"#E5E5E5",0.5f)
        }

        // A null price hides the band, and any non-null value shows it as the text.
        if (item.getPrice() != null) {
            binding.tvPriceBand.visibility = View.VISIBLE
            binding.tvPriceBand.text = item.getPrice()
        } else {
            binding.tvPriceBand.visibility = View.GONE
        }
        // The box is checked only when isLike equals the string "1". A null or any other value
        // leaves it unchecked.
        binding.cbLike.isChecked = "1" == item.isLike
        // The checkbox click is registered with this row's position, and its touch area is widened
        // through ViewUtil.expandTouchArea.
        addOnItemClick(binding.cbLike, position)
        ViewUtil.expandTouchArea(binding.cbLike,20)
    }
}
