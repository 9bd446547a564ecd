/*
 * Builds the activity home screen as tabs in a ViewPager, one tab per activity type the view model
 * loads. The list is fetched the first time the fragment becomes visible, when a bus event asks
 * for it, or on a later visibility after user-info or login events set needRefresh. Each list the
 * view model emits clears the tabs and rebuilds them from three child fragments created once in
 * initialize. The tab indicator reports to the shared view model whether the video tab is
 * selected.
 */
package com.daldevan.yms.view.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.daldevan.android.lib.util.ListUtil
import com.daldevan.base.extensions.observeNullable
import com.daldevan.base.extensions.singleClick
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.common.base.BaseAppBVMFragment
import com.daldevan.common.init.ShareVideoDataViewModel
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.model.RefreshType
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.router.WebUrl
import com.daldevan.common.utils.StringUtil
import com.daldevan.common.view.tablayout.CommonPageAdapter
import com.daldevan.common.view.tablayout.TabLayoutHelper
import com.daldevan.yms.R
import com.daldevan.yms.databinding.FragmentHomeMainActivityBinding
import com.daldevan.yms.view.MainActivity
import com.daldevan.yms.viewmodel.MainActivityViewModel

class HomeMainActivityFragment2 : BaseAppBVMFragment<FragmentHomeMainActivityBinding, MainActivityViewModel>() {

    private val mFragmentList = mutableListOf<Fragment>()//装载Fragment的集合
    private var normalFragment: HomeActivityNormalFragment? = null
    private var videoFragment: HomeActivityVideoFragment? = null
    private var emptyFragment: HomeActivityEmptyFragment? = null
    /**
     * Makes sure only the first visible call does the initial load.
     */
    private var firstIn = true
    var shareDataViewModel: ShareVideoDataViewModel? = null
    /**
     * Set by bus events while the fragment may be hidden, so the reload waits until it is visible
     * again.
     */
    private var needRefresh = false


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the value is already false while the base class's onCreate
        // runs.
        isLoginRefreshTag = false//登陆成功后不刷新
        super.onCreate(savedInstanceState)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        if (activity is MainActivity) {
            // Stays null under any other host, and every use goes through ?., so those calls then
            // do nothing.
            shareDataViewModel = (activity as MainActivity).shareDataViewModel
        }
        // These instances are reused on every rebuild, so the !! in the list observer needs
        // initialize to have run first.
        videoFragment = HomeActivityVideoFragment()
        normalFragment = HomeActivityNormalFragment.newInstance("111")
        emptyFragment =  HomeActivityEmptyFragment.newInstance()
        binding.ivActivityEntry.singleClick {
            WebRouterUtil.startAct(context, WebUrl.circles_history)
        }
        addObserver()
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Runs on every call, for hidden as well as visible.
        shareDataViewModel?.setFartherShow(isVisibleToUser)
        // If firstIn and needRefresh are both set, only this branch runs and needRefresh stays
        // true until the next visible call.
        if(isVisibleToUser && firstIn){
            firstIn = false
            onDataRefresh()
        }else if(isVisibleToUser && needRefresh){
            needRefresh = false
            onDataRefresh()
        }
    }

    override fun createViewModel(): MainActivityViewModel {
        return MainActivityViewModel()
    }

    override fun getPathName(): String {
        return "活动首页"
    }

    override fun onDataRefresh() {
        var phone=  UserInfoUtil.getInstance().nowToken
        // A hidden fragment still loads as long as the token is not empty.
        if(isVisibleToUser() || !StringUtil.isEmpty(phone)){
            viewModel.getActivityTypeList_2()
        }
    }

    override fun addObserver() {
        // Reloads at once, whatever the visibility.
        LiveBus.get<String>("main_activity_refresh_2_father", String::class.java).observe(this, {
            onDataRefresh()
        })

        LiveBus.get<String>("userInfo_refresh", String::class.java).observe(this, {
            needRefresh = true
        })

        LiveBus.get<RefreshType>("refresh", RefreshType::class.java).observe(this, {
            if (it.type == "loginRefresh") {//登录成功后需要再次刷新
                needRefresh = true
            }
        })
        LiveBus.get<String>("log_out", String::class.java).observe(this, {
            // Resets the view model's state on logout.
            viewModel.reset()
        })
        viewModel.getDataSuccess.observeNullable(this, {
            // Only true tells the children to refresh, and false or null are ignored.
            if (it == true) {
                LiveBus.get<String>("main_activity_refresh_2_child").post("main_activity_refresh_2_child")
            }
        })
        //设置viewPager及magic_indicator
        viewModel.activityTypeList.observeNullable(this, {
            // The three lists are cleared together and filled in the same order, so index i in
            // each describes the same tab.
            mDataCodeList.clear()
            mDataList.clear()
            mFragmentList.clear()
            // Unknown codes are skipped, so [DAILY_ACTIVITIES, YMS_ACTIVITIES] gives two tabs
            // (normal, video), and an empty list gives one empty tab.
            if(!ListUtil.isEmpty(it)){
                it.forEach { module ->
                    if(module.detailCode.equals("DAILY_ACTIVITIES")){
                        mFragmentList.add(normalFragment!!)
                        normalFragment?.setCourseTypeLis(module.childList)
                        mDataList.add(module.detailName.toString())
                        mDataCodeList.add("DAILY_ACTIVITIES")
                        normalFragment?.setCourseTypeLis(module.childList)
                    }else if(module.detailCode.equals("YMS_ACTIVITIES")){
                        mFragmentList.add(videoFragment!!)
                        mDataList.add(module.detailName.toString())
                        mDataCodeList.add("YMS_ACTIVITIES")
                    }
                }
            }else{
                mFragmentList.add(emptyFragment!!)
                mDataList.add("活动")
                mDataCodeList.add("活动")
            }
            // A new adapter is built on each emission rather than updating the old one.
            val adapter = CommonPageAdapter(childFragmentManager, 0, mFragmentList)
            //重置fragment
            adapter.updatePage(mFragmentList)
            binding.viewPager.adapter = adapter
            // In the indicator callback below, the video tab counts as shown at position 0 when
            // the first code is YMS_ACTIVITIES, and at position 1 otherwise. With the codes
            // [DAILY_ACTIVITIES, YMS_ACTIVITIES], it is position 1.
            binding.viewPager.adapter!!.notifyDataSetChanged()

            //初始化MagicIndicator，与ViewPager绑定
            TabLayoutHelper.initMagicIndicatorBindViewPager(context!!, mDataList, binding.magicIndicator,  binding.viewPager, 14, false) { pos ->
                shareDataViewModel?.setChildShow(pos == if ("YMS_ACTIVITIES" != mDataCodeList[0]) 1 else 0)
            }
            // Jumps to the first tab without animation, so the selected tab is not kept across
            // reloads.
            binding.viewPager.setCurrentItem(0, false)
        })
    }

    private val mDataList: MutableList<String> = mutableListOf()
    /**
     * Public, and kept index-aligned with mDataList and mFragmentList.
     */
    val mDataCodeList: MutableList<String> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_main_activity
    }
}
