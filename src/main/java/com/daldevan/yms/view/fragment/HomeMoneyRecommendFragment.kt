/*
 * Shows a screen with a banner, a time-range selector, summary counters and a tab strip of demand
 * categories, each tab backed by a child fragment. initialize reads type and columnCode from the
 * arguments, wires both adapters, then runs addListener, addObserver and onDataRefresh in that
 * order. The observers rebuild the tabs and counters whenever the view model's LiveData change.
 * The banner and recent-task strip load in coroutines parented to viewJob, and their two
 * visibility flags pick the app bar height. The release button goes through jumpToRelease, which
 * passes a join point to JumperAspect so the button permission check runs before
 * jumpToRelease_aroundBody0 navigates.
 */
package com.daldevan.yms.view.fragment

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.daldevan.android.lib.util.DensityUtil
import com.daldevan.android.lib.util.ListUtil
import com.daldevan.android.lib.util.MockUtil
import com.daldevan.banner.Indicator
import com.daldevan.base.extensions.observeNonNull
import com.daldevan.base.extensions.observeNullable
import com.daldevan.base.extensions.singleClick
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppBVMFragment
import com.daldevan.common.model.AdBean
import com.daldevan.common.model.BusDto
import com.daldevan.common.model.DicBean
import com.daldevan.common.model.PostDto
import com.daldevan.common.router.RouterUtils
import com.daldevan.common.router.register.EquityType
import com.daldevan.common.router.register.JumperAspect
import com.daldevan.common.router.register.Jumpper
import com.daldevan.common.utils.String2Util
import com.daldevan.common.view.tablayout.SimpleFragmentPagerAdapter
import com.daldevan.common.view.tablayout.TabLayoutHelper
import com.daldevan.yms.R
import com.daldevan.yms.api.AppInterface
import com.daldevan.yms.databinding.FragmentHomeMoneyRecommendBinding
import com.daldevan.yms.view.adapter.BannerAdapter
import com.daldevan.yms.view.adapter.SelectedItemAdapter
import com.daldevan.yms.viewmodel.TaskRecommendViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 首页-赚钱-任务大厅
 */
class HomeMoneyRecommendFragment :
    BaseAppBVMFragment<FragmentHomeMoneyRecommendBinding, TaskRecommendViewModel>() {

    /**
     * Holds the argument keys, the factory, the static join point for jumpToRelease and the body
     * that runs once the permission check lets the call through.
     */
    companion object {
        // 发布按钮权限切面使用的连接点信息
        private val jumpToReleasePart: JoinPoint.StaticPart =
            Factory("HomeMoneyRecommendFragment.kt", HomeMoneyRecommendFragment::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11",
                        "jumpToRelease",
                        "com.daldevan.yms.view.fragment.HomeMoneyRecommendFragment",
                        "",
                        "",
                        "",
                        "void"
                    ),
                    223
                )
            }
        /**
         * Bundle key for the value read into type; initialize requires it to be present.
         */
        val KEY_PARAMS = "PARAMS"
        /**
         * Bundle key for the category code whose tab should be opened first.
         */
        val COLUMN_CODE = "columnCode"
        fun newInstance(params: String?, columnCode: String?): HomeMoneyRecommendFragment {
            val args = Bundle()
            args.putString(KEY_PARAMS, params)
            args.putString(COLUMN_CODE, columnCode)
            val fragment = HomeMoneyRecommendFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Runs only when JumperAspect proceeds with the closure built in jumpToRelease, and opens
         * the push-type picker with the fragment's current type.
         */
        @JvmStatic
        fun jumpToRelease_aroundBody0(fragment: HomeMoneyRecommendFragment, point: JoinPoint) {
            RouterUtils.getInstance()
                .builds("/basics/selectPushType")
                .withString("type", fragment.type)
                .navigation(fragment.context)
        }
    }

    /**
     * Filled from the "dateNum" argument by the injector class; when set before initialize, it
     * chooses which time option starts checked.
     */
    @JvmField
    var dateNum: String? = null
    /**
     * Shared with bannerAdapter by reference in initialize; later banner data arrives through
     * refreshItems instead.
     */
    private val list: MutableList<AdBean> = ArrayList()
    /**
     * Index of the tab to show after the tab strip is rebuilt or selectItem runs; tab clicks also
     * update it.
     */
    var selectPosition = 0
    /**
     * Set by the banner and message requests in bannerAndMsg, and read together afterwards to
     * choose the app bar height.
     */
    var isBannerVisible = false
    var isMsgVisible = false
    /**
     * mFragmentList, mIdentityList and mBadgeNumList are filled in the same loop, so one index
     * refers to the same tab in all three.
     */
    private val mFragmentList: MutableList<Fragment> = ArrayList()
    private val mIdentityList: MutableList<String> = ArrayList()
    private val mBadgeNumList: MutableList<String> = ArrayList()
    var selectedItemAdapter: SelectedItemAdapter? = null
    var bannerAdapter: BannerAdapter? = null
    /**
     * Four time options with detailCode 2, 3, 7 and 30; index 0 is the default when dateNum is
     * null.
     */
    var dateNumList = MockUtil.getModelList(
        "[{\n" +
                "\n" +
                "                \"detailCode\":\"2\",\n" +
                "                \"detailName\":\"最新\"\n" +
                "            },{\n" +
                "                \"detailCode\":\"3\",\n" +
                "                \"detailName\":\"近3天\"\n" +
                "            },{\n" +
                "                \"detailCode\":\"7\",\n" +
                "                \"detailName\":\"近7天\"\n" +
                "            },{\n" +
                "                \"detailCode\":\"30\",\n" +
                "                \"detailName\":\"1个月\"\n" +
                "            }  ]", Array<DicBean>::class.java
    )
    var type: String? = ""
    var columnCode: String? = ""
    /**
     * Parent job for the bannerAndMsg coroutines; as a SupervisorJob, one failing child does not
     * cancel the others.
     */
    private val viewJob = SupervisorJob()
    override fun initialize(savedState: Bundle?) {
        type = arguments?.getString(KEY_PARAMS)
        columnCode = arguments?.getString(COLUMN_CODE)
        // type must be supplied in the arguments, because it is forced non-null here and in
        // bannerAndMsg.
        viewModel.type = type!!

        // ************* 操作栏配置-轮播图 ************** //
        bannerAdapter = BannerAdapter(context!!)
        bannerAdapter!!.items = list
        binding.banner1.setPageMargin(SizeUtils.dp2px(0f), SizeUtils.dp2px(0f))
            .setIndicator(binding.banner1.getIndicatorView(context) as Indicator?)
            .setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {

                }
            })
            .setAdapter(bannerAdapter)
        // Maps dateNum to an option index, e.g. "7" checks dateNumList[2]; a non-null value
        // outside 3, 7 and 30 (including "2") leaves every option unchecked.
        if (dateNum != null) {
            when (dateNum) {
                "3" -> dateNumList[1].isNativeChecked = true
                "7" -> dateNumList[2].isNativeChecked = true
                "30" -> dateNumList[3].isNativeChecked = true
            }
        } else {
            dateNumList[0].isNativeChecked = true
        }
        // ************* 操作栏配置-选择时间 ************** //
        selectedItemAdapter = SelectedItemAdapter(context!!, true)
        // The adapter gets a new list, but it holds the same DicBean objects, so the check flags
        // set above carry over.
        selectedItemAdapter!!.items = dateNumList.toMutableList()
        // Four columns fit all four time options on one row.
        val gridLayoutManager = GridLayoutManager(context, 4)
        binding.rcvDataNum.setLayoutManager(gridLayoutManager)
        binding.rcvDataNum.setItemAnimator(androidx.recyclerview.widget.DefaultItemAnimator())
        binding.rcvDataNum.setAdapter(selectedItemAdapter)

        // Listeners and observers are attached before onDataRefresh, so the first load's results
        // reach the views.
        addListener()
        addObserver()
        onDataRefresh()
    }

    private fun addListener() {

        //当前屏幕的高度
        val screenHeight = DensityUtil.getScreenHeight(context)

        // Pull-to-refresh posts on money_refresh_tag for its other observers and reloads this
        // screen's own data.
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            LiveBus.get("money_refresh_tag").post("")
            onDataRefresh()
        }
        binding.refreshLayout.setEnableLoadMore(false)

        // Sticky observation delivers the last posted pinned state even if it was posted before
        // this fragment subscribed.
        LiveBus.get("money_top_tag", Boolean::class.java)
            .observeSticky(this) { offset ->
                //offset = true 代表置顶状态
                binding.ivToTop.visibility = if (offset) View.VISIBLE else View.GONE
            }
        // The 1500 ms guard keeps a double tap from starting two permission checks and
        // navigations.
        binding.ivPush.singleClick(1500L) {
            jumpToRelease()
        }
        binding.ivFavorites.singleClick(500L) {
            //收藏跳转
            var tabIndex = if (type == "0") 7 else 8
            val map = HashMap<String, Any>()
            map["tabIndex"] = tabIndex.toString()
            FlutterBoost.instance().open(
                FlutterBoostRouteOptions.Builder().pageName("/member/collection")
                    .arguments(map).build()
            )
        }
        // Setting the AppBarLayout behavior offset to 0 expands the app bar fully; it is only
        // written when the bar is not already at 0.
        binding.ivToTop.singleClick {
            //置顶按钮
            val acl = binding.ablAppBar.layoutParams as CoordinatorLayout.LayoutParams
            val behaviorAlp = acl.behavior
            if (behaviorAlp is AppBarLayout.Behavior) {
                if (behaviorAlp.topAndBottomOffset != 0) {
                    behaviorAlp.topAndBottomOffset = 0
                }
            }
            LiveBus.get("money_refresh_tag").post("")
        }

        // A time-range pick elsewhere sends a BusDto; its dateNum becomes the filter and the
        // demand list is fetched again.
        LiveBus.get("selectTag", BusDto::class.java).observe(this) { busDto: BusDto ->
            viewModel.dateNum = busDto.dateNum
            viewModel.getDemandObjectList_2()
        }
    }

    /**
     * The annotation names the permission code; the method body only builds the join point, and
     * the navigation runs only if buttonAuth proceeds with the closure.
     */
    @Jumpper(code = "earn:money:release", type = EquityType.BUTTON)
    fun jumpToRelease() {
        // 由 JumperAspect 校验按钮权限后再执行跳转
        val point = Factory.makeJP(jumpToReleasePart, this, this)
        JumperAspect.aspectOf().buttonAuth(
            HomeMoneyRecommendFragmentAjcClosure1(arrayOf<Any?>(this, point)).linkClosureAndJoinPoint(69648)
        )
    }

    override fun addObserver() {
        viewModel.taskCount.observeNullable(this,{
            // Only the digits get the 16 dp size span, e.g. dayNum 12 gives "12条" with the span
            // over characters 0 to 2.
            binding.tvTodayPush.text = String2Util.setSizeSpanText(
                "${it.dayNum}条",
                0,
                it.dayNum.toString().length,
                DensityUtil.dip2px(context, 16f)
            )
            binding.tvAllPush.text = String2Util.setSizeSpanText(
                "${it.sumNum}条",
                0,
                it.sumNum.toString().length,
                DensityUtil.dip2px(context, 16f)
            )
            binding.tvAllApplyNumber.text = String2Util.setSizeSpanText(
                "${it.sumApplyNum}人",
                0,
                it.sumApplyNum.toString().length,
                DensityUtil.dip2px(context, 16f)
            )
        })
        // code "0" opens the Flutter release page chosen by curPageName(type); any other code
        // shows the permission popup with identity, code and message.
        viewModel.equityBackBean.observeNonNull(this, {
            if (it.code == "0") {
                FlutterBoost.instance().open(
                    FlutterBoostRouteOptions.Builder().pageName(curPageName(type))
                        .arguments(HashMap<String, Any>()).build()
                )
            } else {
                RouterUtils.getInstance()
                    .builds("/basics/powerPop")
                    .withString("identity", it.identity)
                    .withString("type", it.code)
                    .withString("title", it.message)
                    .navigation(context)
            }
        })
        // Passes the load result to finishRefresh so the refresh header ends in the matching
        // state.
        viewModel.getSuccess.observeNullable(this,{
            binding.refreshLayout.finishRefresh(it)
        })
        // **************** 需求分类标签页 ***************
        viewModel.demandObjectList.observeNullable(this,{ it ->
            mIdentityList.clear()
            mBadgeNumList.clear()
            mFragmentList.clear()
            for ((i, it) in it.withIndex()) {
                // 获取导航定位
                if (!columnCode.isNullOrEmpty() && columnCode.equals(it.code, false)) {
                    selectPosition = i
                }
                // The direct-employment category gets the location child fragment, and every other
                // category gets HomeMoneyChildFragment with its name and code.
                if ("EM_RELEASE_DEMAND_OBJECT_DIRECTEMPLOYMENT" == it.code) {
                    mIdentityList.add(it.name!!)
                    mBadgeNumList.add(it.number.toString())
                    mFragmentList.add(HomeMoneyChildLocationFragment.newInstance(it.code, type))
                } else {
                    mIdentityList.add(it.name.toString())
                    mBadgeNumList.add(it.number.toString())
                    mFragmentList.add(
                        HomeMoneyChildFragment.newInstance(
                            it.name,
                            it.code,
                            type
                        )
                    )
                }
            }
            // A new adapter is built on each update so the pager reflects the rebuilt fragment
            // list.
            val adapter: PagerAdapter =
                SimpleFragmentPagerAdapter(childFragmentManager, mFragmentList, null)
            binding.viewPager.setAdapter(adapter)
            TabLayoutHelper.initMagicIndicatorBindViewPager(
                context!!,
                mIdentityList,
                binding.magicIndicator,
                binding.viewPager,
                14,
                false,
                isBadgeVisible = true,
                badgeNumberList = mBadgeNumList
            ) { position ->
                columnCode = ""
                // After a tab click the stored columnCode is cleared, so the next rebuild restores
                // the clicked tab instead of the original target.
                selectPosition = position
            }
            // Jumps without animation to the matched or last-used tab.
            binding.viewPager.setCurrentItem(selectPosition, false)
        })
        bannerAndMsg()
    }

    // 轮播数据更新
    private fun bannerAndMsg() {
        // The two coroutineScope blocks run in sequence, so the app bar height is set only after
        // both requests are done.
        GlobalScope.launch(viewJob + Dispatchers.Default) {

            // *************** 更新轮播数据 ************ //
            coroutineScope {
                ApiClient.getInstance()
                    .requestSafely(AppInterface::class.java) {
                        val moneyType = moneyType(type!!)
                        it.getAdList(moneyType)
                    }.doSuccess { it ->
                        withContext(Dispatchers.Main) {
                            // A null result leaves the banner as it was, and isBannerVisible keeps
                            // its previous value.
                            if (it != null) {
                                if (ListUtil.isEmpty(it)) {
                                    binding.banner1.visibility = View.GONE
                                    isBannerVisible = false
                                } else {
                                    bannerAdapter!!.refreshItems(
                                        1,
                                        1, it
                                    )
                                    binding.banner1.visibility = View.VISIBLE
                                    isBannerVisible = true
                                }
                            }
                        }
                    }.procceed()
            }

            // *************** 更新轮播下面信息 ************ //
            coroutineScope {
                ApiClient.getInstance()
                    .requestSafely(AppInterface::class.java) {
                        // The recent-task request is sent with an all-null PostDto.
                        val postDto = PostDto<Any>(null, null, null, null)
                        it.getRecentTaskList(postDto)
                    }.doSuccess { it ->
                        withContext(Dispatchers.Main) {
                            if (ListUtil.isEmpty(it)) {
                                binding.groupMsg.visibility = View.GONE
                                isMsgVisible = false
                            } else {
                                binding.groupMsg.visibility = View.VISIBLE
                                binding.tvMsg.setTitleAndTime(it)
                                isMsgVisible = true
                            }
                        }
                    }.procceed()
            }
            withContext(Dispatchers.Main) {
            val layoutParams = binding.ablAppBar.layoutParams as CoordinatorLayout.LayoutParams
            // Each pair of flags picks a fixed height, e.g. banner shown and message hidden gives
            // 295 dp, and both shown gives 340 dp.
            if (isBannerVisible && isMsgVisible) {
                layoutParams.height = DensityUtil.dip2px(context, 340f)
            } else if (!isBannerVisible && !isMsgVisible) {
                layoutParams.height = DensityUtil.dip2px(context, 185f)
            } else if (isBannerVisible && !isMsgVisible) {
                layoutParams.height = DensityUtil.dip2px(context, 295f)
            } else if (!isBannerVisible && isMsgVisible) {
                layoutParams.height = DensityUtil.dip2px(context, 235f)
            }
            binding.ablAppBar.layoutParams = layoutParams
            }
        }
    }

    // 更新轮播数据类型
    fun moneyType(type: String): PostDto<String> {
        return if (type == "0") {
            PostDto(null, null, null, "AD_APP_MONEY_INDEX")
        } else if (type == "1") {
            PostDto(null, null, null, "AD_APP_RELEASE_HAVE_HONE")
        } else {
            PostDto(null, null, null, "")
        }
    }

    override fun createViewModel(): TaskRecommendViewModel {
        return TaskRecommendViewModel()
    }

    /**
     * Reloads the tab categories, the banner and message strip, and the counters, each separately.
     */
    override fun onDataRefresh() {
        viewModel.getDemandObjectList_2()
        bannerAndMsg()
        viewModel.getTaskNum()
    }

    override fun onDestroyView() {
        // Cancels only the children, so viewJob stays active and bannerAndMsg can launch again if
        // the view is recreated.
        viewJob.cancelChildren()
        super.onDestroyView()
    }

    /**
     * Jumps to the tab for columnCode when the category list is already loaded; otherwise it
     * stores the code for the next rebuild. It does nothing while the fragment is not added.
     */
    fun selectItem(columnCode: String?) {
        if (isAdded) {
            viewModel.demandObjectList.value?.let {
                if (!it.isNullOrEmpty()) {
                    for ((i, it) in it.withIndex()) {
                        // 获取导航定位
                        if (!columnCode.isNullOrEmpty() && columnCode == it.code) {
                            // With no match, selectPosition keeps its previous value and the pager
                            // stays on that tab.
                            selectPosition = i
                            break
                        }
                    }
                    binding.viewPager.setCurrentItem(selectPosition, false)
                    return
                }
            }
            this.columnCode = columnCode
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_money_recommend

    override fun getPathName(): String? = "首页-赚钱-需求"
    /**
     * type "0" opens the profit release page; any other type, null included, opens the resource
     * release page.
     */
    private fun curPageName(type: String?): String {
        return if (type == "0") {
            "/profit/profit_release"
        } else {
            "/profit/profit_resource_release"
        }
    }
}
