/*
 * Presents a bottom-anchored publish chooser: a two-column grid of PushTypeBean items that
 * SelectPushTypeViewModel reloads whenever the demand/resource radio choice changes. curSelected
 * ("0" for demands, "1" for resource) is the shared state. It decides the list requested in
 * onDataRefresh and the Flutter page and argument key opened on an item click. The starting tab
 * comes from mType, which is injected from the "type" extra. Tapping an item opens that page and
 * closes this activity.
 */
package com.daldevan.basics.view

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.daldevan.android.lib.util.DensityUtil
import com.daldevan.android.lib.util.KeyBoardUtil
import com.daldevan.base.base.ui.recyclerview.BaseRecyclerAdapter
import com.daldevan.base.base.ui.recyclerview.RecyclerViewBuilder
import com.daldevan.base.extensions.observeNullable
import com.daldevan.base.extensions.singleClick
import com.daldevan.basics.R
import com.daldevan.basics.databinding.BasicsActivitySelectPushBinding
import com.daldevan.basics.model.PushTypeBean
import com.daldevan.basics.view.adapter.PushTypeAdapter
import com.daldevan.basics.viewmodel.SelectPushTypeViewModel
import com.daldevan.common.base.BaseAppBVMActivity
import com.daldevan.common.view.decoration.GridItemDecoration

/**
 * desc   : 选择发布弹窗
 */
class SelectPushActivity : BaseAppBVMActivity<BasicsActivitySelectPushBinding, SelectPushTypeViewModel>() {
    @JvmField
    var mType: String? = null
    override fun getLayoutId(): Int {
        return R.layout.basics_activity_select_push
    }

    var pushTypeList: List<PushTypeBean> =ArrayList()
    private var pushTypeAdapter: PushTypeAdapter? = null
    private var curSelected: String = "0"
    override fun initialize(savedInstanceState: Bundle?) {
        window.setGravity(Gravity.BOTTOM)
        val layoutParams = binding.clBottom.layoutParams
        // Sets the bottom container's width to the full screen width in pixels, as reported by
        // DensityUtil.
        layoutParams.width = DensityUtil.getScreenWidth(context)
        binding.clBottom.layoutParams = layoutParams
        KeyBoardUtil.closeKeyboard(this)
        //分割线
        val decoration = GridItemDecoration(GridItemDecoration.Builder(context).verSize(DensityUtil.dip2px(context, 9.5f)))
        pushTypeAdapter = PushTypeAdapter(context)
        // Seeds the adapter with a mutable copy of pushTypeList; the publishObjectList observer
        // replaces the items whenever the view model delivers a list.
        pushTypeAdapter!!.items = pushTypeList.toMutableList()
        RecyclerViewBuilder.getInstance()
                .createGrid(context, binding.rcv, pushTypeAdapter, 2)
                .addItemDecoration(decoration)
        // Only "0" starts on the demand tab; null or any other mType value starts on the resource
        // tab with curSelected "1".
        if ("0" == mType) {
            binding.radioDemands.isChecked = true
            curSelected = "0"
        } else {
            binding.radioResource.isChecked = true
            curSelected = "1"
        }
        // Requests the list for the starting tab; the radio listener is attached only after this,
        // so the isChecked calls above do not trigger a second request.
        onDataRefresh()
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.radio_demands) {
                curSelected = "0"
                onDataRefresh()
            } else if (checkedId == R.id.radio_resource) {
                curSelected = "1"
                onDataRefresh()
            }
        }
        addObserver()
        pushTypeAdapter!!.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<PushTypeBean> {
            override fun onItemClick(holder: Any, item: PushTypeBean, position: Int) {
                // The route follows the current tab. With "0" it opens "/profit/profit_release"
                // with {"releaseObj": item.code}; with "1" it opens
                // "/profit/profit_resource_release" with {"resourceType": item.code}.
                FlutterBoost.instance().open( FlutterBoostRouteOptions.Builder().pageName(curPageName()).arguments(mapOf(curPageParams() to item.code)).build())
                finish()
            }
        })
    }

    override fun createViewModel(): SelectPushTypeViewModel {
        return SelectPushTypeViewModel()
    }

    override fun getPathName(): String {
        return "赚钱-需求发布弹窗"
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so the pop animation replaces the default closing
        // transition.
        overridePendingTransition(com.daldevan.resource.R.anim.pop_enter_anim, com.daldevan.resource.R.anim.pop_exit_anim)
    }

    override fun setStatusBar() {}

    override fun onDataRefresh() {
        viewModel.getPushList(curSelected)
    }

    override fun addObserver() {
        binding.viewClose.singleClick { finish() }
        viewModel.publishObjectList.observeNullable(this) { list: List<PushTypeBean> ->
            pushTypeAdapter!!.refreshItems(1, 1, list)
            // Both tab branches show the empty text for an empty list, so the result is the same
            // on either tab: an empty list makes tvNoContent visible, and any other list hides it.
            if (curSelected == "0" && list.isEmpty()) {
                binding.tvNoContent.visibility = View.VISIBLE
            } else if (curSelected == "1" && list.isEmpty()) {
                binding.tvNoContent.visibility = View.VISIBLE
            } else {
                binding.tvNoContent.visibility = View.GONE
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(com.daldevan.resource.R.anim.pop_enter_anim, com.daldevan.resource.R.anim.pop_exit_anim)
    }

    /**
     * 通过选中需求类型获取路由地址
     */
    private fun curPageName():String {
        return if(curSelected == "0") "/profit/profit_release" else "/profit/profit_resource_release"
    }
    /**
     * 通过选中需求类型获取参数名
     */
    private fun curPageParams():String {
        return if(curSelected == "0") "releaseObj" else "resourceType"
    }


}
