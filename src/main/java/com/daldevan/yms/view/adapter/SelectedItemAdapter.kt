/*
 * Shows DicBean entries as checkable text rows and toggles their nativeChecked flags on tap, in
 * single- or multi-choice mode chosen by isSingle. In single mode a tap clears every flag, checks
 * the tapped row, redraws the list and posts the chosen detailCode on the "selectTag" LiveBus
 * channel. In multi mode a tap flips only the tapped row.
 */
package com.daldevan.yms.view.adapter

import android.content.Context
import com.daldevan.base.base.ui.recyclerview.BaseBindingRecyclerAdapter
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.common.model.BusDto
import com.daldevan.common.model.DicBean
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ItemSelectedBinding

class SelectedItemAdapter(context: Context,var isSingle:Boolean)  : BaseBindingRecyclerAdapter<ItemSelectedBinding, DicBean>(context) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_selected
    }

    override fun onBindItem(binding: ItemSelectedBinding?, item: DicBean, position: Int) {
        binding!!.tv.text = item.detailName
        binding.tv.isChecked = item.nativeChecked
        binding.tv.setOnClickListener {
            if (isSingle) {
                items!!.forEach {
                    it.nativeChecked = false
                }
                item.nativeChecked = true
                notifyDataSetChanged()
                var detailCode: String? = null
                // All flags were cleared and only the tapped item was set, so this loop finds that
                // item and detailCode becomes item.detailCode.
                for (bean in items!!) {
                    if (bean.nativeChecked) {
                        detailCode = bean.detailCode
                        break
                    }
                }
                LiveBus.get("selectTag").post(BusDto(detailCode))
            } else {
                item.nativeChecked = !item.nativeChecked
                notifyItemChanged(position)
            }
        }
    }


}
