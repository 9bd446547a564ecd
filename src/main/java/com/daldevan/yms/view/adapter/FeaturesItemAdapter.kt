/*
 * Binds feature entrance tiles, setting the icon, title, subtitle visibility and unread badge
 * directly on the views rather than through data binding.
 */
package com.daldevan.yms.view.adapter

import android.content.Context
import android.view.View
import com.daldevan.base.base.ui.recyclerview.BaseBindingRecyclerAdapter
import com.daldevan.common.model.EntrancesItem
import com.daldevan.common.utils.glide.GlideUtils
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ItemFeaturesItemBinding

class FeaturesItemAdapter(context: Context) :
    BaseBindingRecyclerAdapter<ItemFeaturesItemBinding, EntrancesItem>(context) {

    override fun getLayoutId(viewType: Int): Int = R.layout.item_features_item

    override fun onBindItem(binding: ItemFeaturesItemBinding?, item: EntrancesItem, position: Int) {
        // Only an explicit true shows the badge, so null and false both hide it.
        binding!!.tvEntranceUnreadCount.visibility = if (item.showRedDot == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The subtitle uses the opposite default: only an explicit false hides it, so null leaves
        // it visible.
        binding.tvSubtitle.visibility = if (item.showSubTitle == false) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.tvName.text = item.title
        // The icon is loaded as a resource through GlideUtils into the logo view.
        GlideUtils.loadImageRes(context, item.icon, binding.ivLogo)
    }
}
