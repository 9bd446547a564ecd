/*
 * Binds each VideoActivityBean to the item_previous_review layout through data binding, and opens
 * the item's activityUrl when its image is tapped.
 */
package com.daldevan.yms.view.adapter

import android.content.Context
import com.daldevan.base.base.ui.recyclerview.BaseBindingRecyclerAdapter
import com.daldevan.base.extensions.singleClick
import com.daldevan.common.model.VideoActivityBean
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ItemPreviousReviewBinding

class PreviousReviewAdapter(context: Context) :
    BaseBindingRecyclerAdapter<ItemPreviousReviewBinding, VideoActivityBean>(context) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_previous_review
    }

    override fun onBindItem(binding: ItemPreviousReviewBinding?, item: VideoActivityBean, position: Int) {
        binding!!.item = item
        binding.ivImg.singleClick {
            // The listener is set again on every bind, so a recycled row opens the URL of the item
            // it currently shows.
            WebRouterUtil.startAct(context,item.activityUrl)
        }
    }
}
