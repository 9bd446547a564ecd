/*
 * Binds each TaskBean to a task card. The bean goes to the layout, and a flow-layout tag row is
 * built from the task's non-empty identity names, followed by its grade and auth grade. Those two
 * trailing tags use their own layouts. The collect icon follows collectionFlag, and five child
 * views report clicks with the row position through addOnItemClick.
 */
package com.daldevan.yms.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.valnotia.common.ext.getNotEmptyList
import com.daldevan.base.base.ui.recyclerview.BaseBindingRecyclerAdapter
import com.daldevan.common.model.TaskBean
import com.daldevan.common.utils.SetTextUtil
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ItemTaskBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class TaskAdapter(context: Context) : BaseBindingRecyclerAdapter<ItemTaskBinding, TaskBean>(context) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_task
    }

    override fun onBindItem(binding: ItemTaskBinding?, item: TaskBean, position: Int) {
        binding!!.taskBean = item
        var tagList = mutableListOf<String>()
        if (item.identityNames != null)
            // The cast requires getNotEmptyList to return a mutable list, because grade and
            // authGrade are appended to it below.
            tagList = item.identityNames.getNotEmptyList() as MutableList<String>
        // These flags record which trailing tags exist, so getView can pick their layouts by
        // position alone.
        var haveGrade = false
        var haveAuthGrade = false
        if (!StringUtils.isEmpty(item.grade)) {
            tagList.add(item.grade!!)
            haveGrade = true
        }
        if (!StringUtils.isEmpty(item.authGrade)) {
            tagList.add(item.authGrade!!)
            haveAuthGrade = true
        }
        binding.llTag.adapter = object : TagAdapter<String>(tagList) {
            override fun getView(parent: FlowLayout, position: Int, name: String): TextView {
                // Grade and auth grade tags sit at the end of the list, grade first
                val tv: TextView = if (haveGrade && position == tagList.size - (if (haveAuthGrade) 2 else 1))
                    // Example: with two identity names and both grades, tagList has 4 entries, so
                    // the grade at index 2 gets item_task_tag2 and the auth grade at index 3 gets
                    // item_task_tag1.
                    LayoutInflater.from(context).inflate(R.layout.item_task_tag2, binding.llTag, false) as TextView
                else if (haveAuthGrade && position == tagList.size - 1)
                    LayoutInflater.from(context).inflate(R.layout.item_task_tag1, binding.llTag, false) as TextView
                else
                    LayoutInflater.from(context).inflate(R.layout.item_task_tag, binding.llTag, false) as TextView

                SetTextUtil.setText(tv, name)
                return tv
            }
        }
        // Any collectionFlag other than "0", null included, shows the collected icon.
        if (item.collectionFlag != "0")
            binding.tvCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(context.resources.getDrawable(com.daldevan.resource.R.drawable.icon_money_collect), null, null, null)
        else
            binding.tvCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(context.resources.getDrawable(com.daldevan.resource.R.drawable.icon_money_uncollect), null, null, null)
        // Each clickable child is bound again with the current position on every bind.
        binding.tvAtOnceCertification.addOnItemClick(position)
        binding.ivTaskCover.addOnItemClick(position)
        binding.tvContactsIt.addOnItemClick(position)
        binding.tvShare.addOnItemClick(position)
        binding.tvCollect.addOnItemClick(position)
    }
}
