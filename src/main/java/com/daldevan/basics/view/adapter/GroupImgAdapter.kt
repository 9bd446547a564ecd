/*
 * Adapts a fixed list of ConfigBean to an adapter view, building each row in code rather than from
 * a layout; Glide loads the icon, and the title is set as text.
 */
package com.daldevan.basics.view.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.daldevan.common.model.ConfigBean

/**
 * Rows of the web page's "more" menu (ListPopWindow): each entry's icon and title.
 */
class GroupImgAdapter(private val context: Context, private val list: List<ConfigBean>) : BaseAdapter() {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): ConfigBean = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled convertView is reused as is; only when none is given is a new row built,
        // padded by 15dp, with a 20dp by 20dp icon at child 0 and the title at child 1, which the
        // lines below rely on.
        val row = convertView as LinearLayout? ?: LinearLayout(context).apply {
            val pad = QMUIDisplayHelper.dp2px(context, 15)
            gravity = Gravity.CENTER_VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(ImageView(context), LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(context, 20), QMUIDisplayHelper.dp2px(context, 20)))
            addView(TextView(context).apply { setPadding(pad / 2, 0, 0, 0) })
        }
        val item = getItem(position)
        Glide.with(context).load(item.icon).into(row.getChildAt(0) as ImageView)
        (row.getChildAt(1) as TextView).text = item.title
        return row
    }
}
