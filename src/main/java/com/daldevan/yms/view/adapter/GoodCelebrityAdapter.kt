/*
 * Binds talent cards for a discovery list. Each card gets the row's data-binding item, a rounded
 * head image, and two flow layouts: one of text tags from getReceiveFieldList and one of platform
 * icons from getPlatformList2. Every bind assigns fresh anonymous MyTagAdapter instances built
 * from the current item's lists. The like checkbox is registered for item clicks with the row
 * position.
 */
package com.daldevan.yms.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.daldevan.base.base.ui.recyclerview.BaseBindingRecyclerAdapter
import com.daldevan.common.model.CelebritySearchResult
import com.daldevan.common.model.Platform
import com.daldevan.common.utils.SetTextUtil
import com.daldevan.common.utils.ViewUtil
import com.daldevan.common.utils.glide.GlideUtils
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ItemMainGoodCelebrityBinding
import com.daldevan.yms.view.widget.flowlayout.MyFlowLayout
import com.daldevan.yms.view.widget.flowlayout.MyTagAdapter

/**
 * 发现 - 优品 - 优品达人
 */
class GoodCelebrityAdapter(context: Context) :
    BaseBindingRecyclerAdapter<ItemMainGoodCelebrityBinding, CelebritySearchResult>(context) {
    override fun getLayoutId(viewType: Int): Int = R.layout.item_main_good_celebrity

    override fun onBindItem(
        binding: ItemMainGoodCelebrityBinding?,
        item: CelebritySearchResult,
        position: Int
    ) {
        // Data binding fills the fields bound to item, while the head image and both flow layouts
        // below are populated by hand.
        binding!!.item = item

        GlideUtils.loadRoundCircleImage(
            context,
            item.headImage,
            binding.ivCelebrityHeadImage,
            5f,
            120,
            120
        )

        // getView inflates one tag view per entry, with no parent, and sets its text through
        // SetTextUtil, which takes the TextView as nullable.
        binding.flowLayout.adapter = object :
            MyTagAdapter<String>(item.getReceiveFieldList()) {

            override fun getView(parent: MyFlowLayout, position: Int, type: String): LinearLayout {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_tags_item_text, null) as LinearLayout
                val tv: TextView? = view.findViewById(R.id.tv)
                SetTextUtil.setText(tv, type)
                return view
            }
        }
        binding.flowLayoutImg.adapter = object : MyTagAdapter<Platform>(item.getPlatformList2()) {
            // Here position is the tag's index inside the flow layout and shadows the row
            // position. Each platform icon is loaded at a requested size of 40 by 40.
            override fun getView(parent: MyFlowLayout, position: Int, platform: Platform): LinearLayout {
                val view = LayoutInflater.from(context).inflate(R.layout.item_tags_item_img, null) as LinearLayout
                val imageView = view.findViewById<ImageView>(R.id.iv)
                GlideUtils.loadNormalImage(context,platform.platformIcon,imageView,40,40)
                return view
            }
        }

        // This call sits outside the anonymous adapters, so it uses the row position from
        // onBindItem rather than a tag index.
        addOnItemClick(binding.cbLike, position)
        ViewUtil.expandTouchArea(binding.cbLike,20)
    }


}
