/*
 * Hosts the home screen: a view pager of five fragments switched by five bottom tab views, with
 * the current tab index kept in `index` and saved as a string across recreation. initialize() sets
 * up view-model observers that queue the VIP dialogs through DialogManager by priority and show
 * the ad and resident-guide dialogs after short timers. It then reuses or creates the fragments,
 * restores the index, highlights that tab, registers push, and requests data. Every tab change
 * (clicks, new intents, @Jumpper methods, the showMoney observer) goes through selectTab().
 * Lifecycle callbacks keep ContextUtil's active flag and the shared view model's main-show flag in
 * step.
 */
package com.daldevan.yms.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ScreenUtils
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.ListenerRemover
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushManager
import com.daldevan.android.lib.util.ListUtil
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.base.extensions.observeNullable
import com.daldevan.base.extensions.singleClick
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.basics.view.widget.RxUtil
import com.daldevan.common.base.BaseAppBVMActivity
import com.daldevan.common.init.ContextUtil
import com.daldevan.common.init.ShareVideoDataViewModel
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.model.IdentityType
import com.daldevan.common.model.RefreshType
import com.daldevan.common.router.RouterUtils
import com.daldevan.common.router.SchemeUtil
import com.daldevan.common.router.register.Jumpper
import com.daldevan.common.url.ChangeIpDialog
import com.daldevan.common.utils.StringUtil
import com.daldevan.common.view.dialog.DialogManager
import com.daldevan.common.view.dialog.ExhibitionDialog
import com.daldevan.common.view.dialog.NewVipDialog
import com.daldevan.common.view.dialog.ResidentGuideDialog
import com.daldevan.common.view.dialog.VipDialog
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ActivityMainBinding
import com.daldevan.yms.view.fragment.HomeMainActivityFragment2
import com.daldevan.yms.view.fragment.HomeMainGoodFragment
import com.daldevan.yms.view.fragment.HomeMainKnowledgeFragment
import com.daldevan.yms.view.fragment.HomeMainMineFragment
import com.daldevan.yms.view.fragment.HomeMainMoneyFragment
import com.daldevan.yms.viewmodel.MainViewModel
import java.util.ArrayList

/**
 * description: 主页
 */
class MainActivity : BaseAppBVMActivity<ActivityMainBinding, MainViewModel>() {
    /**
     * Passed to DialogManager as the VIP dialog's priority; the new-VIP dialog below uses 2.
     */
    private val vipDialogPriority = 1
    private val newVipDialogPriority = 2
    /**
     * Makes "main_resume" go out only on this instance's first onResume; a recreated activity
     * starts with the flag true again.
     */
    private var isFirstResume = true
    var shareDataViewModel: ShareVideoDataViewModel? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored as a string; initialize() reads it back with toIntOrNull and falls back to the
        // current index.
        outState.putString("index", "$index")
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
            LiveBus.get("main_resume").post("")
        }
        // Set true on every resume and false in onPause, so the shared view model tracks whether
        // this screen is in the foreground.
        shareDataViewModel?.setMainShow(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shareDataViewModel = ViewModelProvider(this).get(ShareVideoDataViewModel::class.java)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reads "index", "tabIndex" and "columnCode" extras; the two numbers arrive as strings and
        // are parsed below.
        val indexStr = intent!!.getStringExtra("index")
        val tabIndexStr = intent.getStringExtra("tabIndex")
        val columnCode = intent.getStringExtra("columnCode")
        // -1 marks "no page requested" so the current page is kept; tabIndex defaults to 0, so
        // tabs 0 and 1 still get a sub-item even without the extra.
        var index = -1
        var tabIndex = 0
        // A non-numeric extra throws and is caught, and values parsed before the failure stay:
        // index "1" with tabIndex "x" gives selectTab(1, 0, columnCode).
        try {
            if (!StringUtil.isEmpty(indexStr)) {
                index = indexStr!!.toInt()
            }
            if (!StringUtil.isEmpty(tabIndexStr)) {
                tabIndex = tabIndexStr!!.toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (index == -1) {
            // No usable index: re-applies tabIndex and columnCode to the page already showing.
            selectTab(this.index, tabIndex, columnCode)
        } else {
            selectTab(index, tabIndex, columnCode)
        }

    }

    /**
     * Sub-item selection runs first, only for pages 0 and 1 and only when tabIndex >= 0. The page
     * switch runs only when position differs from index. position must be 0..4 because textViews
     * and the pager both hold five entries.
     */
    private fun selectTab(position: Int, tabIndex: Int, columnCode: String?) {
        if (tabIndex >= 0) {
            when (position) {
                0 -> homeMainGoodFragment?.selectItem(tabIndex)
                1 -> homeMainMoneyFragment?.selectItem(tabIndex, columnCode ?: "")
            }
        }
        if (position != index) {
            textViews[index].isSelected = false
            textViews[position].isSelected = true
            index = position
            // smoothScroll false jumps straight to the page instead of animating through the pages
            // in between.
            binding.viewPager.setCurrentItem(index, false)
        }
    }

    private fun selectTab(position: Int) {
        // A tabIndex of -1 skips the sub-item step, so only the page changes.
        selectTab(position, -1, "")
    }

    private var index = 0
    /**
     * Holds the FlutterBoost listener registered in addListener(); onDestroy removes it.
     */
    private var notificationRemover: ListenerRemover? = null
    private fun addTab() {
        // The view order must match fragmentList positions 0..4, since selectTab indexes both with
        // the same position.
        textViews = arrayOf(binding.tvImg1, binding.tvImg2, binding.tvImg3, binding.tvImg4, binding.tvImgMine)
        // index is 0 on creation, or the saved index after a restore, and that tab starts highlighted.
        textViews[index].isSelected = true
    }

    var homeMainGoodFragment: HomeMainGoodFragment? = null
    var homeMainMoneyFragment: HomeMainMoneyFragment? = null
    var homeMainKnowledgeFragment: HomeMainKnowledgeFragment? = null
    var homeMainActivityFragment: HomeMainActivityFragment2? = null
    var homeMainMineFragment: HomeMainMineFragment? = null
    /**
     * Assigned in addTab(); any selectTab call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var textViews: Array<TextView>
    private fun initFragments(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // FragmentPagerAdapter tags each fragment "android:switcher:<pager id>:<position>" by
            // default. Looking these tags up after a restore reuses the fragments the
            // FragmentManager already recreated, instead of adding duplicates.
            homeMainGoodFragment = supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 0) as HomeMainGoodFragment?
            homeMainMoneyFragment = supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 1) as HomeMainMoneyFragment?
            homeMainKnowledgeFragment = supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 2) as HomeMainKnowledgeFragment?
            homeMainActivityFragment = supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 3) as HomeMainActivityFragment2?
            homeMainMineFragment = supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 4) as HomeMainMineFragment?
        }
        // Any page not found, including every page on a fresh start, gets a new instance.
        if (homeMainGoodFragment == null) {
            homeMainGoodFragment = HomeMainGoodFragment()
        }
        if (homeMainMoneyFragment == null) {
            homeMainMoneyFragment = HomeMainMoneyFragment()
        }
        if (homeMainKnowledgeFragment == null) {
            homeMainKnowledgeFragment = HomeMainKnowledgeFragment()
        }
        if (homeMainActivityFragment == null) {
            homeMainActivityFragment = HomeMainActivityFragment2()
        }
        if (homeMainMineFragment == null) {
            homeMainMineFragment = HomeMainMineFragment()
        }

        // The add order fixes the pager positions and must match both the tags above and
        // textViews.
        fragmentList.add(homeMainGoodFragment!!)
        fragmentList.add(homeMainMoneyFragment!!)
        fragmentList.add(homeMainKnowledgeFragment!!)
        fragmentList.add(homeMainActivityFragment!!)
        fragmentList.add(homeMainMineFragment!!)
        binding.viewPager.setPagingEnabled(false)
        val adapter = TabFragmentPagerAdapter(supportFragmentManager, fragmentList)
        binding.viewPager.adapter = adapter
        // 6 exceeds the four other pages, so all five fragments stay alive once created.
        binding.viewPager.offscreenPageLimit = 6
    }

    override fun onStart() {
        super.onStart()
        // Set true here but cleared only in onDestroy, so it stays true while the activity is
        // stopped.
        ContextUtil.instance.isMainActivityActive = true
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Only the first non-empty list builds the dialog, from its first item. Later emissions
        // reuse that dialog, and the 100 ms timer shows it only if the activity isn't finishing
        // and the dialog isn't already visible.
        viewModel.getAdList_2()
        observeNullable(viewModel.adList, this) {
            if (!ListUtil.isEmpty(it)) {
                if (exhibitionDialog == null) {
                    exhibitionDialog = ExhibitionDialog(this, it[0])
                }
                RxUtil.timer(100) {
                    if (!isFinishing) {
                        exhibitionDialog!!.apply {
                            if (!isShowing) {
                                show()
                            }
                        }
                    }
                }
            }
        }

        // Each non-null emission builds a new NewVipDialog config, queues it in DialogManager and
        // asks the manager to show.
        viewModel.newVipPopBean.observe(
            this
        ) { newVipPopBean ->
            if (newVipPopBean != null) {
                val config = DialogManager.Config.Builder<NewVipDialog>()
                    .asType(object : DialogManager.BaseType<NewVipDialog>(NewVipDialog(this, newVipPopBean)) {
                        @Override
                        override fun init(config: DialogManager.Config<NewVipDialog>?) {
                            // Dismissing the dialog calls config.dispatch(), which hands control
                            // back to DialogManager's queue so the next dialog can follow.
                            config?.baseType?.type?.setOnDismissListener {
                                config.dispatch()
                            }
                        }

                        @Override
                        override fun show(config: DialogManager.Config<NewVipDialog>?) {
                            config?.baseType?.type?.show()
                        }

                        @Override
                        override fun dismiss(config: DialogManager.Config<NewVipDialog>?) {
                            config?.baseType?.type?.dismiss()
                        }
                    })
                    .priority(newVipDialogPriority)
                    .onShowCheckListener {
                        // Always true, so nothing on this side stops the queued dialog from being
                        // shown.
                        return@onShowCheckListener true
                    }
                    .build()

                DialogManager.getInstance().add(config) // 添加弹窗，加入队列调度

                DialogManager.getInstance().show()
            }
        }
        // Same queueing as the new-VIP dialog, with vipDialogPriority (1) instead of 2.
        viewModel.vipPopBean.observe(
            this
        ) { vipPopBean ->
            if (vipPopBean != null) {
                val config = DialogManager.Config.Builder<VipDialog>()
                    .asType(object :
                        DialogManager.BaseType<VipDialog>(VipDialog(this, vipPopBean)) {
                        @Override
                        override fun init(config: DialogManager.Config<VipDialog>?) {
                            config?.baseType?.type?.setOnDismissListener {
                                config.dispatch()
                            }
                        }

                        @Override
                        override fun show(config: DialogManager.Config<VipDialog>?) {
                            config?.baseType?.type?.show()
                        }

                        @Override
                        override fun dismiss(config: DialogManager.Config<VipDialog>?) {
                            config?.baseType?.type?.dismiss()
                        }
                    })
                    .priority(vipDialogPriority)
                    .onShowCheckListener {
                        return@onShowCheckListener true
                    }
                    .build()

                DialogManager.getInstance().add(config) // 添加弹窗，加入队列调度
                DialogManager.getInstance().show()
            }
        }
        viewModel.residentGuidePopData.observe(this) {
            // isClicked is local to this emission. The listener is attached only when the dialog
            // is first created, so it keeps the first emission's `it` and isClicked.
            var isClicked = false
            // Only hasPop "0" shows the guide.
            if (it.hasPop == "0") {
                if (residentGuideDialog == null) {
                    residentGuideDialog = ResidentGuideDialog(this)
                    residentGuideDialog!!.addOnActionListener(object : ResidentGuideDialog.OnActionListener {
                        // isJump runs the action for the emission's identity. If the box was
                        // ticked, "2" is reported again before dismissing.
                        override fun sendAction(isJump: Boolean) {
                            if (isJump) {
                                IdentityType.createIdentity(it.identity).jumpToAction()
                            }
                            if (isClicked) {
                                viewModel.getResidentGuideInfo("2")
                            }
                            residentGuideDialog!!.dismiss()
                        }

                        // Ticking reports "2" at once, so a tick followed by any action sends "2"
                        // twice: once here and once in sendAction.
                        override fun isChecked(isShow: Boolean) {
                            if (isShow) {
                                viewModel.getResidentGuideInfo("2")
                            }
                            isClicked = isShow
                        }
                    })
                }
                // The 20 ms delay plus the isFinishing check avoids showing on an activity that is
                // closing.
                RxUtil.timer(20) {
                    if (!isFinishing) {
                        residentGuideDialog!!.apply {
                            if (!isShowing) {
                                show()
                            }
                        }
                    }
                }
            }
        }

        if (savedInstanceState != null) {
            savedInstanceState.remove("Android:support:fragments")
        }
        // Must come before the index restore and addTab(), since the highlight and setCurrentItem
        // rely on the pager and index.
        initFragments(savedInstanceState)
        // A missing or non-numeric saved value keeps the default 0.
        index = savedInstanceState?.getString("index")?.toIntOrNull() ?: index
        addTab()

        // 注册信鸽
        XGPushManager.registerPush(ContextUtil.instance.getContext(), object : XGIOperateCallback {
            override fun onSuccess(data: Any, flag: Int) {
                Log.d("TPush", "注册成功，设备token为：$data")
            }

            override fun onFail(data: Any, errCode: Int, msg: String) {
                Log.d("TPush", "注册失败，错误码：$errCode,错误信息：$msg")
            }
        })
        // addObserver() runs before onDataRefresh(), so its observers are registered before that
        // method's requests are made.
        addObserver()
        addListener()
        onDataRefresh()
        // Runs last so isOtherStart is set before the showMoney result arrives.
        linkToActivity()
    }

    private fun linkToActivity() {
        // Without a "jumpType" extra nothing happens. With one, isOtherStart stops the showMoney
        // observer from forcing tab 0, and the type and link go to SchemeUtil.
        val typeStr = intent.getStringExtra("jumpType")
        var link = intent.getStringExtra("jumpLink")
        if (typeStr.isNullOrEmpty()) {
            return
        }
        isOtherStart = true
        SchemeUtil.bannerToIntent(context, typeStr, link)
    }

    private var isOtherStart = false

    @Jumpper(code = "earn:money:detail")
    private fun selectProfit() {
        // Page 1 with tabIndex -1, so the money fragment's sub-item is left as it is.
        selectTab(1)
    }

    @Jumpper(code = "knowledge:index")
    private fun selectKnowledge() {
        selectTab(2)
    }

    @Jumpper(code = "activity:select:page")
    private fun selectActivity() {
        selectTab(3)
    }

    /**
     * Returns the same fragment instances passed in, so the adapter never creates pages itself.
     */
    private class TabFragmentPagerAdapter(fm: FragmentManager, list: List<Fragment>) : FragmentPagerAdapter(fm) {
        private val list: List<Fragment>

        override fun getItem(position: Int): Fragment {
            return list[position]
        }

        override fun getCount(): Int {
            return list.size
        }

        init {
            this.list = list
        }
    }

    private val fragmentList: MutableList<Fragment> = ArrayList()
    fun addListener() {
        binding.rl1.singleClick {
            selectTab(0)
        }
        binding.rl2.singleClick {
            selectProfit()
        }
        binding.rl3.singleClick {
            selectKnowledge()
        }
        binding.rl4.singleClick {
            selectActivity()
        }
        // With an empty token the mine tab opens the login route instead of switching pages.
        binding.rlMine.singleClick {
            if (StringUtil.isEmpty(UserInfoUtil.instance.getNowToken())) {
                RouterUtils.instance.builds("/login/user_login")
                    .navigation(context)
            } else {
                selectTab(4)
            }
        }
        // Handles only the FlutterBoost "notification" event: "refreshUserInfo" reloads user info,
        // and "resetPassword" opens login with backMain true and loginType "1". Other types are
        // ignored.
        notificationRemover = FlutterBoost.instance().addEventListener("notification") { name, arguments ->
            if (arguments["type"] == "refreshUserInfo") {
                viewModel.getUserInfo()
            } else if (arguments["type"] == "resetPassword") {
                RouterUtils.instance.builds("/login/user_login")
                    .withBoolean("backMain", true)
                    .withString("loginType", "1")
                    .navigation(context)
            }
        }
    }

    override fun addObserver() {
        // Each emission shows or hides the second tab and, unless the activity was started from a
        // jump link, resets to page 0. If the user is on page 3 and a login refresh re-fetches
        // showMoney, the pager goes back to page 0.
        observeNullable(viewModel.showMoney, this) {
            if (it) {
                binding.rl2.visibility = View.VISIBLE
            } else {
                binding.rl2.visibility = View.GONE
            }
            if (!isOtherStart)
                selectTab(0)
        }
        LiveBus.get("refresh", RefreshType::class.java).observe(this) {
            // Only "loginRefresh" reruns all five requests in onDataRefresh().
            if (it.type == "loginRefresh") {
                onDataRefresh()
            }
        }
        LiveBus.get("log_out",String::class.java).observe(this){
            // The flag tells the view model to fetch VIP info again.
            viewModel.needGetVipInfo = true
            //退出时清除用户信息
            UserInfoUtil.instance.clearAll()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun getPathName(): String {
        return "首页"
    }

    private var exhibitionDialog: ExhibitionDialog? = null
    var residentGuideDialog: ResidentGuideDialog? = null
    private var changeIpDialog: ChangeIpDialog? = null
    override fun createViewModel(): MainViewModel {
        return MainViewModel()
    }

    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private var exitTime: Long = 0

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In landscape, Back only returns to portrait and posts "main_video_out_fullscreen";
            // it never exits from landscape.
            if (ScreenUtils.isLandscape()) {
                ScreenUtils.setPortrait(this)
                LiveBus.get("main_video_out_fullscreen").post(true)
            } else {
                // A second press within 2000 ms finishes the activity. Presses at 10000 and 11500
                // ms exit; presses at 10000 and 12500 ms show the toast again and reset exitTime.
                if (System.currentTimeMillis() - exitTime > 2000) {
                    ToastUtils.show("再按一次退出")
                    exitTime = System.currentTimeMillis()
                } else {
                    finish()
                }
            }
            // Back is never passed to super, so the default finish only happens through the branch
            // above.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDataRefresh() {
        // Fetches new-VIP, VIP, resident-guide ("0"), money-tab visibility and user info, each
        // feeding the observers set up in initialize().
        viewModel.getNewVipInfo()
        viewModel.getVipInfo()
        viewModel.getResidentGuideInfo("0")
        viewModel.getShowMoney_2()
        viewModel.getUserInfo()
    }

    private fun dialog() {
        changeIpDialog = ChangeIpDialog(context)
        if (!changeIpDialog!!.isShowing) {
            changeIpDialog!!.showDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the FlutterBoost listener so it no longer calls into this activity after it is
        // destroyed.
        notificationRemover?.remove()
        notificationRemover = null
        ContextUtil.instance.isMainActivityActive = false
    }

    override fun onPause() {
        super.onPause()
        // Pairs with setMainShow(true) in onResume.
        shareDataViewModel?.setMainShow(false)
    }
}
