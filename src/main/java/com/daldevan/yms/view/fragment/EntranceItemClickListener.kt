/*
 * Runs the block carried by the tapped EntrancesItem, so each item supplies its own click action.
 */
package com.daldevan.yms.view.fragment

import com.daldevan.base.base.ui.recyclerview.BaseRecyclerAdapter
import com.daldevan.common.model.EntrancesItem

class EntranceItemClickListener : BaseRecyclerAdapter.OnItemClickListener<EntrancesItem> {
  override fun onItemClick(holder: Any, item: EntrancesItem, position: Int) {
    item.block.invoke()
  }
}
