/*
 * Binds banner slides, showing each AdBean through data binding and sending a tap on its image to
 * one of two routers depending on jumpType.
 */
package com.daldevan.yms.view.adapter

import android.content.Context
import com.daldevan.base.base.ui.recyclerview.BaseBindingRecyclerAdapter
import com.daldevan.base.extensions.singleClick
import com.daldevan.common.model.AdBean
import com.daldevan.common.router.SchemeUtil
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ItemBannerBinding

class BannerAdapter(context: Context) : BaseBindingRecyclerAdapter<ItemBannerBinding, AdBean>(context) {
    override fun getLayoutId(viewType: Int): Int = R.layout.item_banner

    override fun onBindItem(binding: ItemBannerBinding?, item: AdBean, position: Int) {
        binding!!.item = item
        binding.ivImg.singleClick {
            // jumpType "0" opens jumpUrl as a web page. Any other value hands jumpColumnValue and
            // jumpParam to SchemeUtil.bannerToIntent to build the destination.
            if(item.jumpType.equals("0") ){
                WebRouterUtil.startAct(context, item.jumpUrl)
            }else{
                SchemeUtil.bannerToIntent(context,item.jumpColumnValue,item.jumpParam)
            }
        }
    }
}
