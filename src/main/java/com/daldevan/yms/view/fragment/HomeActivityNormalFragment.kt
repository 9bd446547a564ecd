/*
 * Hosts the daily-activity home tab: an ad banner on top, and under it a tab bar with a ViewPager
 * holding one HomeActivityNormalChildFragment per course-type entry. onDataRefresh reloads only
 * the banner ads. The course types come in through setCourseTypeLis and become tabs when the view
 * model's courseTypeList emits. Pull-to-refresh posts to the parent over LiveBus and reloads the
 * ads, and needRefreshFromFather makes the next "main_activity_refresh_2_child" event skip a
 * second reload. The spinner ends when getDataSuccess reports true.
 */
package com.daldevan.yms.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.daldevan.android.lib.util.ListUtil
import com.daldevan.base.extensions.observeNonNull
import com.daldevan.base.extensions.observeNullable
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.common.base.BaseAppBVMFragment
import com.daldevan.common.model.AdBean
import com.daldevan.common.model.DicBean
import com.daldevan.common.view.tablayout.SimpleFragmentPagerAdapter
import com.daldevan.common.view.tablayout.TabLayoutHelper
import com.daldevan.yms.R
import com.daldevan.yms.databinding.FragmentHomeActivityNormalBinding
import com.daldevan.yms.view.adapter.BannerAdapter
import com.daldevan.yms.viewmodel.MainActivityNormalViewModel

class HomeActivityNormalFragment : BaseAppBVMFragment<FragmentHomeActivityNormalBinding, MainActivityNormalViewModel>() {
    private var bannerAdapter: BannerAdapter? = null
    /**
     * Holds the list from setCourseTypeLis; it is passed to getCourseTypeList when a child
     * broadcast rebuilds the tabs.
     */
    private var courseType: ArrayList<DicBean> = ArrayList()
    private var list: MutableList<AdBean> = ArrayList()
    override fun createViewModel(): MainActivityNormalViewModel {
        return MainActivityNormalViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        initView()
        addObserver()
        onDataRefresh()
    }

    private fun initView() {
        bannerAdapter = BannerAdapter(context!!)
        // The banner uses zero page margins and its own indicator; the page-change callback does
        // nothing.
        binding.banner1.setPageMargin(SizeUtils.dp2px(0f), SizeUtils.dp2px(0f))
                .setIndicator(binding.banner1.getIndicatorView(context))
                .setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {}
                })
                .setAdapter(bannerAdapter)
        // The banner starts empty and is filled once adList emits.
        bannerAdapter!!.setItems(list)

        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            // Clearing the flag before posting makes the next child broadcast skip its reload,
            // because onDataRefresh already runs just below.
            needRefreshFromFather = false
            LiveBus.get<Any>("main_activity_refresh_2_father").post("main_activity_refresh_2_father")
            onDataRefresh()
        }

        LiveBus.get<String>("main_activity_refresh_2_child", String::class.java)
            .observe(this, Observer<String> {
                // Ads and tabs reload only for broadcasts this page did not start. The flag goes
                // back to true after every event, so exactly one event is skipped.
                if (needRefreshFromFather){
                    onDataRefresh()
                    viewModel.getCourseTypeList(courseType)
                }
                needRefreshFromFather = true
            })
    }

    fun setCourseTypeLis(courseTypeList: List<DicBean>?) {
        this.courseType = if (courseTypeList == null) {
            ArrayList()
        } else {
            // The cast requires an ArrayList; any other List implementation throws
            // ClassCastException here.
            courseTypeList as ArrayList<DicBean>
        }
    }

    /**
     * Defaults to true, so parent broadcasts reload this page unless its own pull-to-refresh
     * started them.
     */
    private var needRefreshFromFather = true
    private val mIdentityList: MutableList<String> = ArrayList()
    private val mFragmentList: MutableList<Fragment> = ArrayList()
    override fun addObserver() {
        // Only pull-to-refresh is used on this page, so load-more is switched off.
        binding.refreshLayout.setEnableLoadMore(false)
        viewModel.adList.observeNullable(this) { companyAdBeans ->
            if (ListUtil.isEmpty(companyAdBeans)) {
                binding.banner1.visibility = View.GONE
            } else {
                bannerAdapter!!.refreshItems(1, 1, companyAdBeans)
                binding.banner1.visibility = View.VISIBLE
            }
        }
        viewModel.getDataSuccess.observeNullable(
            this
        ) { aBoolean: Boolean? ->
            if (aBoolean == true) {
                binding.refreshLayout.finishRefresh()
            }
        }
        viewModel.courseTypeList.observeNonNull(this) { companyIndustryScreenBeans: ArrayList<DicBean> ->
            mIdentityList.clear()
            mFragmentList.clear()
            for (bean in companyIndustryScreenBeans) {
                mFragmentList.add(HomeActivityNormalChildFragment.Companion.newInstance(bean.detailCode!!))
                mIdentityList.add(bean.detailName.toString())
            }
            val simpleFragmentPagerAdapter = SimpleFragmentPagerAdapter(childFragmentManager, mFragmentList, null)
            binding.viewPager.adapter = simpleFragmentPagerAdapter
            // Tab titles come from detailName, in the same order as the fragments, so tab i shows
            // fragment i.
            TabLayoutHelper.initMagicIndicatorBindViewPager(context!!, mIdentityList, binding.magicIndicator, binding.viewPager, 14, false)
        }
    }

    public override fun onDataRefresh() {
        // Only the ads are requested here; course types are reloaded by the child broadcast
        // handler.
        viewModel.getAdList_2()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_activity_normal
    }

    companion object {
        /**
         * @param type 类型
         */
        fun newInstance(type: String?): HomeActivityNormalFragment {
            val args = Bundle()
            if (!TextUtils.isEmpty(type)) {
                args.putString("type", type)
            }
            val fragment = HomeActivityNormalFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getPathName(): String {
        return "活动-日常活动"
    }
}
