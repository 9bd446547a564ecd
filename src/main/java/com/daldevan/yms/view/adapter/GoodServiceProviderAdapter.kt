/*
 * Binds a ServiceProviderSearchResult into one provider row. The providerObject list is joined
 * with " | " through String2Util, and the name and province are written as text. The banner is
 * loaded with a 5f corner value, and the like checkbox takes its state from isLike.
 */
package com.daldevan.yms.view.adapter

import android.content.Context
import com.daldevan.base.base.ui.recyclerview.BaseBindingRecyclerAdapter
import com.daldevan.common.ext.setTextNormal
import com.daldevan.common.ext.setTextWithGone
import com.daldevan.common.model.ServiceProviderSearchResult
import com.daldevan.common.utils.String2Util
import com.daldevan.common.utils.ViewUtil
import com.daldevan.common.utils.glide.GlideUtils
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ItemMainGoodServiceProviderBinding

class GoodServiceProviderAdapter(context:Context): BaseBindingRecyclerAdapter<ItemMainGoodServiceProviderBinding, ServiceProviderSearchResult>(context) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_main_good_service_provider
    }

    override fun onBindItem(
        binding: ItemMainGoodServiceProviderBinding?,
        item: ServiceProviderSearchResult,
        position: Int
    ) {
        binding!!.tvProviderObject.setTextNormal(String2Util.listToString(item.providerObject," | ",3))
        binding.tvServiceProviderName.setTextNormal(item.shortName)
        binding.tvProductArea.setTextWithGone(item.provinceName)
        // The spread operator passes the two ints of the IntArray as separate trailing vararg
        // arguments.
        GlideUtils.loadRoundCircleImage(context,item.banner,binding.ivServiceProviderEntryImage,5f,
            *intArrayOf(194,124)
        )
        // Only "1" checks the box; null or any other value leaves it unchecked.
        binding.cbLike.isChecked= "1" == item.isLike
        ViewUtil.expandTouchArea(binding.cbLike,20)
        binding.cbLike.addOnItemClick(position)
    }
}
