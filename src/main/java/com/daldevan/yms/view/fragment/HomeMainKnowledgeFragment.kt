/*
 * Builds a home tab with an ad banner, a search entry, a sideways grid of article categories, up
 * to three top knowledge items and a pager of course-type child pages, all fed by a
 * KnowledgeViewModel. initialize sets up the views and adapters. addListener and addObserver then
 * subscribe to the view model's live data, and onDataRefresh starts the loads. The observers, not
 * the load calls, update the views. Taps either open Flutter pages through FlutterBoost with an
 * argument map or open a web page through WebRouterUtil, and pull-to-refresh simply reruns
 * onDataRefresh.
 */
package com.daldevan.yms.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.daldevan.android.lib.util.ListUtil
import com.daldevan.banner.Indicator
import com.daldevan.base.base.ui.recyclerview.BaseRecyclerAdapter
import com.daldevan.base.base.ui.recyclerview.RecyclerViewBuilder
import com.daldevan.base.extensions.observeNonNull
import com.daldevan.base.extensions.observeNullable
import com.daldevan.base.extensions.singleClick
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.common.base.BaseAppBVMFragment
import com.daldevan.common.ext.setTextWithGone
import com.daldevan.common.model.AdBean
import com.daldevan.common.model.DicBean
import com.daldevan.common.model.KnowledgeBean
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.router.WebUrl
import com.daldevan.common.view.tablayout.SimpleFragmentPagerAdapter
import com.daldevan.common.view.tablayout.TabLayoutHelper
import com.daldevan.yms.R
import com.daldevan.yms.databinding.FragmentHomeMainKnowledgeBinding
import com.daldevan.yms.view.adapter.BannerAdapter
import com.daldevan.yms.view.adapter.KnowledgePlatformAdapter
import com.daldevan.yms.viewmodel.KnowledgeViewModel

class HomeMainKnowledgeFragment : BaseAppBVMFragment<FragmentHomeMainKnowledgeBinding, KnowledgeViewModel>() {
    private var knowledgePlatformAdapter: KnowledgePlatformAdapter? = null
    /**
     * Tab titles, kept index-aligned with mFragmentList; both lists are rebuilt together each time
     * courseTypeList emits.
     */
    private val mIdentityList = mutableListOf<String>()

    private val mFragmentList = mutableListOf<Fragment>()
    private var bannerAdapter: BannerAdapter? = null
    /**
     * Starting list handed to the banner adapter before any ad data arrives; the adList observer
     * later swaps in real items through refreshItems.
     */
    private var list: MutableList<AdBean> = arrayListOf()
    /**
     * Order matters: adapters are attached before the observers register, and onDataRefresh runs
     * last, so every emitted value finds its adapter ready.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        bannerAdapter = BannerAdapter(context!!)
        // Zero page margins on both sides; the indicator view is cast to Indicator, and the
        // page-change callback does nothing when a page is selected.
        binding.banner1.setPageMargin(SizeUtils.dp2px(0f), SizeUtils.dp2px(0f)).setIndicator(binding.banner1.getIndicatorView(context) as Indicator?)
            .setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                }
            }).setAdapter(bannerAdapter)
        bannerAdapter!!.setItems(list)

        // Only pull-to-refresh is enabled, since every section is reloaded in full rather than
        // paged.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout!!.setOnRefreshListener { onDataRefresh() }

        binding.viewSearchBg.singleClick {
            FlutterBoost.instance().open(FlutterBoostRouteOptions.Builder().pageName("/home/search").arguments(
                mutableMapOf<String, Any>()
            ).build())
        }

        knowledgePlatformAdapter = KnowledgePlatformAdapter(context!!)
        knowledgePlatformAdapter?.setOnItemClickListener(object :BaseRecyclerAdapter.OnItemClickListener<DicBean>{
            override fun onItemClick(holder: Any, item: DicBean, position: Int) {
                val map: MutableMap<String, Any> = HashMap()
                // A category without a detailCode still opens the list page, but the map then has
                // no id key.
                if (item.detailCode != null) {
                    map["id"] = item.detailCode!!
                }
                FlutterBoost.instance().open(FlutterBoostRouteOptions.Builder().pageName("/knowledge/knowledge_list")
                    .arguments(map)
                    .build())
            }
        })
        // Two rows laid out horizontally, so items fill columns of two and the list scrolls
        // sideways.
        val mGridLayoutManager1 = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
        RecyclerViewBuilder.getInstance()
            .create(binding.rcvPlatform!!, knowledgePlatformAdapter)
            .setLayoutManager(mGridLayoutManager1)
        addListener()
        addObserver()
        onDataRefresh()
    }

    /**
     *
     * @Description    添加点击
     *
     */
    fun addListener() {
        // Each of the three fixed title slots opens the top-list item at the same index through
        // jumpContent.
        binding.tvKnowledge1.singleClick {
            jumpContent(viewModel.memberKnowledgeTopList.value!![0])
        }
        binding.tvKnowledge2.singleClick {
            jumpContent(viewModel.memberKnowledgeTopList.value!![1])
        }
        binding.tvKnowledge3.singleClick {
            jumpContent(viewModel.memberKnowledgeTopList.value!![2])
        }
        binding.tvEntry.singleClick {
            FlutterBoost.instance().open(FlutterBoostRouteOptions.Builder().pageName("/member/enter")
                .arguments(mutableMapOf<String, Any>())
                .build())
        }
        binding.tvKnowledgeSeeMore.singleClick {
            val map: MutableMap<String, Any> = HashMap()
            // See-more always opens the list page with this fixed category id rather than one
            // taken from the loaded data.
            map["id"] = "ARTICLE_TYPE_DAYS_ESSENTIALS"
            FlutterBoost.instance().open(FlutterBoostRouteOptions.Builder().pageName("/knowledge/knowledge_list")
                .arguments(map)
                .build())
        }
        binding.tvGoodType.singleClick {
            val map: MutableMap<String, Any> = HashMap()
            FlutterBoost.instance().open(FlutterBoostRouteOptions.Builder().pageName("/goods/goods_classify")
                .arguments(map)
                .build())
        }
        // The banner is hidden when ListUtil.isEmpty reports the ad list empty, and shown only
        // after its items are replaced.
        viewModel!!.adList.observeNullable(this) { banners ->
            if (ListUtil.isEmpty(banners)) {
                binding.banner1.visibility = View.GONE
            } else {
                bannerAdapter!!.refreshItems(1, 1, banners)
                binding.banner1.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Type "1" opens a web detail page by formatting the id into the WebUrl.knowDetail template;
     * any other type, including null, opens the Flutter course detail page, passing the id only if
     * present.
     */
    fun jumpContent(item: KnowledgeBean) {
        if ("1" == item.type) {
            WebRouterUtil.startAct(
                context,
                String.format(
                    WebUrl.knowDetail,
                    item.id
                )
            )
        } else {
            val map: MutableMap<String, Any> = HashMap()
            if (item.id != null) {
                map["id"] = item.id!!
            }
            FlutterBoost.instance().open(FlutterBoostRouteOptions.Builder().pageName("/knowledge/knowledge_course_detail")
                .arguments(map)
                .build())
        }
    }

    override fun addObserver() {
        // Fires once loading completes and only stops the refresh spinner; it carries no data the
        // fragment uses.
        viewModel.getDataSuccess.observeNonNull(this) {
            binding.refreshLayout.finishRefresh()
        }
        // The adapter is refreshed even for an empty list, which clears stale categories while the
        // view is hidden.
        viewModel.memberTypeArticleList.observeNonNull(this) {
            if (it.isNullOrEmpty()){
                binding.rcvPlatform.visibility = View.GONE
            }else{
                binding.rcvPlatform.visibility = View.VISIBLE
            }
            knowledgePlatformAdapter!!.refreshItems(1, 1, it)
        }
        viewModel.memberKnowledgeTopList.observeNonNull(this) {
            if (it.isNullOrEmpty()){
                binding.groupKnowledge.visibility = View.GONE
            }else{
                // Slots fill from the front: with two items, slot three is hidden while slots one
                // and two take the first two titles, and setTextWithGone handles each shown title.
                if (it.size > 2){
                    binding.tvKnowledge3.setTextWithGone(it[2].title)
                }else{
                    binding.tvKnowledge3.visibility = View.GONE
                }
                if (it.size > 1){
                    binding.tvKnowledge2.setTextWithGone(it[1].title)
                }else{
                    binding.tvKnowledge2.visibility = View.GONE
                }
                binding.tvKnowledge1.setTextWithGone(it[0].title)
                binding.groupKnowledge.visibility = View.VISIBLE
            }
        }
        viewModel.courseTypeList.observeNonNull(this) {
            // Clearing first stops a refresh from appending duplicate tabs. The fixed first tab,
            // built with a null code, always comes before one tab per course type.
            mIdentityList.clear()
            mFragmentList.clear()
            mIdentityList.add("课程")
            mFragmentList.add(HomeMainKnowledgeChildFragment.newInstance(null))
            for (item in it) {
                // detailCode is forced non-null here, so every course type in the list must carry
                // one.
                mFragmentList.add(HomeMainKnowledgeChildFragment.newInstance(item.detailCode!!))
                mIdentityList.add(item.detailName.toString())
            }
            // A new adapter and indicator binding are created on each emission, replacing the
            // previous set of pages.
            val mAdapter: PagerAdapter =
                SimpleFragmentPagerAdapter(childFragmentManager, mFragmentList, null)
            binding.viewPager.setAdapter(mAdapter)
            TabLayoutHelper.initMagicIndicatorBindViewPager(
                context!!,
                mIdentityList,
                binding.magicIndicator,
                binding.viewPager,
                14,
                false
            )
        }
    }

    override fun createViewModel() = KnowledgeViewModel()
    /**
     * Starts all four view-model loads and posts on the "knowledge_refresh_tag" bus channel, so
     * any subscriber to that tag can react to the refresh.
     */
    override fun onDataRefresh() {
        viewModel.getCourseTypeList()
        LiveBus.get<Any>("knowledge_refresh_tag").post("")
        viewModel.getAdList()
        viewModel.getMemberArticleTypeList()
        viewModel.getMemberKnowledgeTopList()
    }

    override fun getPathName() = "首页-资讯"
    override fun getLayoutId() = R.layout.fragment_home_main_knowledge

}
