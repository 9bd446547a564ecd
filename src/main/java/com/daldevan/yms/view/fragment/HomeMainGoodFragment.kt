/*
 * Runs the goods-finding home tab: a top ad banner, six child pages switched by a tab indicator, a
 * pull-to-refresh header, a network-error bar, and buttons that open the login, scan, search,
 * category and member-entry pages. initialize registers a connectivity receiver, builds the banner
 * and pager, loads data once, and then wires observers and listeners. onDataRefresh asks the view
 * model for update info and ads, and the observers in addObserver end the refresh, fill or hide
 * the banner, and show a version popup. The app bar's offset decides whether pull-to-refresh is
 * enabled. The LiveBus key good_top_tag collapses the bar and locks or unlocks dragging.
 */
package com.daldevan.yms.view.fragment

import android.Manifest
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.permissionx.guolindev.PermissionX
import com.daldevan.android.lib.util.AppUtils
import com.daldevan.android.lib.util.ListUtil
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.banner.Indicator
import com.daldevan.base.extensions.observeNonNull
import com.daldevan.base.extensions.singleClick
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.basics.model.Update
import com.daldevan.basics.view.pop.PopVersionInfoPopWindow
import com.daldevan.common.base.BaseAppBVMFragment
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.model.AdBean
import com.daldevan.common.router.RouterUtils
import com.daldevan.common.utils.PermissionHelper
import com.daldevan.common.utils.StringUtil
import com.daldevan.common.utils.receiver.NetworkChangeReceiver
import com.daldevan.common.view.behavior.AppBarLayoutBehavior
import com.daldevan.common.view.tablayout.SimpleFragmentPagerAdapter
import com.daldevan.common.view.tablayout.TabLayoutHelper
import com.daldevan.yms.databinding.FragmentHomeMainGoodBinding
import com.daldevan.yms.view.adapter.BannerAdapter
import com.daldevan.yms.viewmodel.HomeGoodViewModel
import com.daldevan.common.router.WebRouterUtil
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** 找货 */
class HomeMainGoodFragment : BaseAppBVMFragment<FragmentHomeMainGoodBinding, HomeGoodViewModel>() {
    /**
     * Registered in initialize and unregistered in onDestroyView, so the two calls must stay
     * paired for each created view.
     */
    lateinit var networkChangeReceiver: NetworkChangeReceiver
    lateinit var intentFilter: IntentFilter

    private var bannerAdapter: BannerAdapter? = null
    /**
     * Tab index saved by selectItem while the fragment is not added; initialize applies it once
     * without animation.
     */
    private var initPosition = 0
    /**
     * Built from the first Update received and reused after that, so later updates show the same
     * window content.
     */
    private var popVersion: PopVersionInfoPopWindow? = null
    private var versionCode: String? = null
    /**
     * Page i here must match title i in mDataList, because the tab indicator and the pager are
     * bound by index.
     */
    private val mFragmentList: MutableList<Fragment> = ArrayList()
    private var list: MutableList<AdBean> = ArrayList()
    /**
     * Six titles; selectItem treats any position above 5 as out of range, so it depends on this
     * count.
     */
    private val mDataList = listOf("视频", "品牌", "零售商", "红人", "工厂", "服务商")
    override fun initialize(savedInstanceState: Bundle?) {
        networkChangeReceiver = NetworkChangeReceiver()
        intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        //开启广播
        context!!.registerReceiver(networkChangeReceiver, intentFilter)
        // On each connectivity change the error bar is shown or hidden; while offline, tapping it
        // opens a bundled local HTML page.
        networkChangeReceiver.setCallBackNetWork { isNetworkConnected, _ ->
            if (!isNetworkConnected) {
                binding.llNetworkError.visibility = View.VISIBLE

                binding.llNetworkError.singleClick {
                    WebRouterUtil.startLocalHtmlIntent("file:///android_asset/network_warning.htm")
                }
            } else {
                binding.llNetworkError.visibility = View.GONE
            }
        }

        bannerAdapter = BannerAdapter(context!!)
        // Later passed with !! to getUpdateInfo, so a null version name would throw on the first
        // refresh.
        versionCode = AppUtils.getAppVersionName(context)
        bannerAdapter!!.setItems(list)
        // Zero page margins; the outer page-change callback is left empty.
        binding.banner1.setPageMargin(SizeUtils.dp2px(0F), SizeUtils.dp2px(0F))
            .setIndicator((binding.banner1.getIndicatorView(context) as Indicator))
            .setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {

                }
            }).adapter = bannerAdapter

        mFragmentList.add(HomeMainGoodRecommendFragment.newInstance())
        mFragmentList.add(HomeMainGoodBrandFragment.newInstance())
        mFragmentList.add(HomeMainGoodShopFragment.newInstance())
        mFragmentList.add(HomeMainGoodCelebrityFragment.newInstance())
        mFragmentList.add(HomeMainGoodFactoryFragment.newInstance())
        mFragmentList.add(HomeMainGoodServiceProviderFragment.newInstance())
        
        val adapter = SimpleFragmentPagerAdapter(childFragmentManager, mFragmentList, null)
        binding.viewPager.adapter = adapter
        // Starts on index 0; the trailing lambda posts an empty string on close_pop_tag for any
        // observers of that key.
        TabLayoutHelper.initMagicIndicatorBindViewPager(context!!, mDataList, binding.magicIndicator, binding.viewPager, 0, false) {
            LiveBus.get("close_pop_tag").post("")
        }
        //禁用上拉刷新
        binding.refreshLayout.setEnableLoadMore(false)
        // Posts good_refresh_tag so listeners such as child pages can reload, then refreshes this
        // screen's own data; finishRefresh is called only in the getDataSuccess observer.
        binding.refreshLayout.setOnRefreshListener {
            LiveBus.get("good_refresh_tag").post("")
            onDataRefresh()
        }
        // Applies any position that selectItem stored before the view existed.
        binding.viewPager.setCurrentItem(initPosition, false)
        onDataRefresh()
        addObserver()
        addListener()
    }

    override fun createViewModel(): HomeGoodViewModel {
        return HomeGoodViewModel()
    }

    fun addListener() {
        binding.ivScan.singleClick {
            // With no token the user goes to login first; the scan page is reached only after
            // login and camera permission.
            if (StringUtil.isEmpty(UserInfoUtil.getInstance().nowToken)) {
                RouterUtils.getInstance()
                    .builds("/login/user_login")
                    .navigation()
            } else {
                // PermissionX shows a reason dialog after a denial and a settings dialog after a
                // permanent denial; the scan page opens only when all requested permissions are
                // granted.
                PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA)
                    .onExplainRequestReason { scope, deniedList ->
                        scope.showRequestReasonDialog(deniedList, "${AppUtils.getAppName(context)}需要您同意以下权限才能正常使用", "同意", "拒绝")
                    }
                    .onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(deniedList, PermissionHelper.getMessageByParams(deniedList), "确定", "取消")
                    }
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            RouterUtils.getInstance()
                                .builds("/app/scan")
                                .navigation()
                        } else {
                            ToastUtils.show("权限申请失败")
                        }
                    }
            }
        }
        binding.viewSearchBg.singleClick {
                // Opens the search page with an empty argument map.
                FlutterBoost.instance()
        .open(FlutterBoostRouteOptions.Builder()
            .pageName("/home/search")
            .arguments(mutableMapOf())
            .build());
        }
        binding.tvGoodType.singleClick {
            val map = HashMap<String, Any>()
            FlutterBoost.instance()
                .open(FlutterBoostRouteOptions.Builder()
                    .pageName("/goods/goods_classify")
                    .arguments(map)
                    .build())
        }
        binding.tvEntry.singleClick {
            FlutterBoost.instance()
                .open(FlutterBoostRouteOptions.Builder()
                    .pageName("/member/enter")
                    .arguments(mutableMapOf())
                    .build())
        }
        // The offset is 0 only when the app bar is fully expanded, so pull-to-refresh is allowed
        // only there; for example, an offset of -40 disables it.
        binding.ablAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset -> //verticalOffset:代表以appBarLayout按照列表方向滑动的偏移量,顶部滑出视线为负值,底部为0(底部微抬也是0)
            if (verticalOffset == 0) {
                binding.refreshLayout.setEnableRefresh(true)
            } else {
                binding.refreshLayout.setEnableRefresh(false)
            }
        })
        // true collapses the bar and locks it after a delay; false unlocks dragging again.
        LiveBus.get("good_top_tag", Boolean::class.java).observe(this) { isShow ->
            if (isShow) {
                scrollBrandSelectTop()
            } else {
                banAppBarScroll(true)
            }
        }
    }

    /**
     * Passes the flag to setNeedScroll and installs a drag callback whose canDrag returns the same
     * flag, so false blocks both paths.
     */
    private fun banAppBarScroll(isScroll: Boolean) {
        val params = binding.ablAppBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior

        if (behavior is AppBarLayoutBehavior) {
            behavior.setNeedScroll(isScroll)
            val appBarLayoutBehavior = behavior
            appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return isScroll
                }
            })
        }
    }

    /**
     * Setting the offset to minus totalScrollRange collapses the bar fully; for example, a range
     * of 300 gives an offset of -300. Refresh is turned off here directly.
     */
    private fun scrollBrandSelectTop() {
        val params = binding.ablAppBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            val appBarLayoutBehavior = behavior
            val topAndBottomOffset = binding.ablAppBar.totalScrollRange
            appBarLayoutBehavior.topAndBottomOffset = -topAndBottomOffset
            binding.refreshLayout.setEnableRefresh(false)
        }
        // The lock runs 300 ms later on the main thread, even when the behavior is not an
        // AppBarLayout.Behavior and no collapse happened.
        GlobalScope.launch(Dispatchers.Main) { //直接在 UI 线程中运行协程
            delay(300)
            banAppBarScroll(false)
        }
    }

    override fun onDataRefresh() {
        // Two independent requests; each result reaches the fragment through the LiveData observed
        // in addObserver.
        viewModel!!.getUpdateInfo(versionCode!!)
        viewModel!!.loadAdList()
    }

    /**
     * Negative positions are ignored and positions above 5 fall back to the first tab; for
     * example, 7 shows tab 0 and 3 shows tab 3. Before the fragment is added, the value is stored
     * without these checks.
     */
    fun selectItem(position: Int) {
        if (isAdded) {
            if (position > -1) {
                if (position > 5) {
                    binding.viewPager.setCurrentItem(0)
                } else {
                    binding.viewPager.setCurrentItem(position)
                }
            }
        } else {
            initPosition = position
        }
    }

    override fun addObserver() {
        // Ends the refresh animation, then hides the banner when the ad list is empty, or loads it
        // into the adapter and shows the banner.
        viewModel!!.getDataSuccess.observeNonNull(this) {
            binding.refreshLayout.finishRefresh()
            if (ListUtil.isEmpty(viewModel!!.adList.value)) {
                binding.banner1.visibility = View.GONE
            } else {
                bannerAdapter!!.refreshItems(1, 1, viewModel!!.adList.value)
                binding.banner1.visibility = View.VISIBLE
            }
        }
        // Shows the version popup centered over clMain unless it is already showing.
        viewModel!!.update.observeNonNull(this) { update: Update? ->
            if (popVersion == null)
                popVersion = PopVersionInfoPopWindow(context!!, update!!)
            if (popVersion!!.isShowing) {
            } else {
                popVersion!!.showAtLocation(binding.clMain, Gravity.CENTER, 0, 0)
            }
        }
    }

    override fun getPathName(): String {
        return "首页-找货"
    }

    override fun getLayoutId(): Int {
        return com.daldevan.yms.R.layout.fragment_home_main_good
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView while the fragment is still attached, so context is still
        // available here.
        context!!.unregisterReceiver(networkChangeReceiver)
    }
}
