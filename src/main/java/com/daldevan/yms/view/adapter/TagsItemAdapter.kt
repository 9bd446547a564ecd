/*
 * Fills each row of the item_tags_item layout with a TagsPackge's labelName, with no click
 * handling and no state beyond the adapter's item list.
 */
package com.daldevan.yms.view.adapter

import android.content.Context
import com.daldevan.base.base.ui.recyclerview.BaseBindingRecyclerAdapter
import com.daldevan.common.model.TagsPackge
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ItemTagsItemBinding

class TagsItemAdapter(context: Context) : BaseBindingRecyclerAdapter<ItemTagsItemBinding, TagsPackge>(context) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_tags_item
    }

    override fun onBindItem(binding: ItemTagsItemBinding?, item: TagsPackge, position: Int) {
        binding!!.tvTags.text = item.labelName
    }
}
