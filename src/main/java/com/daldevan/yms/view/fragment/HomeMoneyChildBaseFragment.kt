/*
 * Runs a paged list of TaskBean items for the money home screen: initialize reads launch
 * arguments, wires TaskAdapter into the RecyclerView and refresh layout, then hands off to
 * subclass hooks before the first load. Item clicks open the contact popup, sharing, collecting, a
 * cover preview or a Flutter details page. Refresh always resets viewModel.pageNum to 1 and calls
 * getData, while load-more is enabled only when a login token exists. Logout and user-info
 * broadcasts scroll to the top and reload page one, and needRefresh makes onResume post
 * "money_refresh_tag" once after a trip to the certification page.
 */
package com.daldevan.yms.view.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.daldevan.base.base.ui.recyclerview.BaseRecyclerAdapter
import com.daldevan.base.extensions.singleClick
import com.daldevan.base.utils.CountUtil
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.common.base.BaseAppBVMFragment
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.model.ShareContentBean
import com.daldevan.common.model.TaskBean
import com.daldevan.common.router.RouterUtils
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.router.WebUrl
import com.daldevan.common.router.register.EquityType
import com.daldevan.common.router.register.Jumpper
import com.daldevan.common.utils.RecyclerViewUtils
import com.daldevan.common.utils.StringUtil
import com.daldevan.common.utils.glide.GlideUtils
import com.daldevan.social.util.ShareUtil
import com.daldevan.yms.R
import com.daldevan.yms.databinding.FragmentHomeMoneyFollowBinding
import com.daldevan.yms.view.adapter.TaskAdapter
import com.daldevan.yms.viewmodel.TaskFollowViewModel
import java.util.ArrayList
import java.util.HashMap

/**
 * Subclasses must supply addListener, addObserver and setType, and may override getData to change
 * which request fills the list.
 */
abstract class HomeMoneyChildBaseFragment : BaseAppBVMFragment<FragmentHomeMoneyFollowBinding, TaskFollowViewModel>() {
    /**
     * The adapter shows this list, and load-more derives the next page number from its size, so it
     * has to hold every item loaded so far.
     */
    var taskList: ArrayList<TaskBean> = ArrayList()
    protected var taskAdapter: TaskAdapter? = null

    /**
     * The default is replaced in initialize: the value is null when the fragment has no arguments,
     * and false when the key is absent.
     */
    protected var isFollow: Boolean? = true
    protected var demandObject: String? = null
    protected var title: String? = null
    protected var type: String? = null

    protected var isFirstInit = true
    /**
     * Set when the user is sent to the certification page and cleared by onResume, which then
     * broadcasts a refresh.
     */
    protected var needRefresh = false

    override fun createViewModel() = TaskFollowViewModel()

    abstract override fun addObserver()

    abstract fun setType()

    override fun getLayoutId() = R.layout.fragment_home_money_follow

    abstract fun addListener()

    override fun initialize(savedInstanceState: Bundle?) {
        isFollow = arguments?.getBoolean("isFollow")
        demandObject = arguments?.getString("demandObject")
        title = arguments?.getString("title")
        type = arguments?.getString("type")

        // The type is set on the view model before any request, so the first fetch already carries
        // it.
        viewModel.type = type
        //设置Recyclerview
        taskAdapter = TaskAdapter(context!!)
        taskAdapter?.run {
            this.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<TaskBean> {
                override fun onItemClick(view: Any, item: TaskBean, position: Int) {
                    // Clicks are dispatched first by view class and then by id. Any view that is
                    // neither a TextView nor an ImageView opens the Flutter details page.
                    if (view is TextView) {
                        when (view.id) {
                            R.id.tv_wechat_copy, R.id.tv_phone_copy -> {

                            }
                            R.id.tv_at_once_certification -> {
                                // Flagged so that returning from the certification page triggers
                                // the broadcast in onResume.
                                needRefresh = true
                                WebRouterUtil.startAct(context, WebUrl.receiveNow)
                            }
                            //联系TA
                            R.id.tv_contacts_it -> showContactsPopup(item)

                            //分享
                            R.id.tv_share -> share(item)

                            //收藏
                            R.id.tv_collect -> collect(item)
                            else -> {

                            }
                        }
                    } else if (view is ImageView) {
                        when (view.id) {
                            R.id.iv_task_cover -> {
                                viewLargeImage(item.coverImg)
                            }
                            else -> {

                            }
                        }
                    } else {
                        // Only the task id is sent to the details page. When the id is null, the
                        // page gets an empty map.
                        val hashMap = HashMap<String, Any>()
                        item.id?.let {
                            hashMap.put("id", it)
                        }
                        val optionsBuild = FlutterBoostRouteOptions.Builder()
                            .pageName("/profit/profit_details")
                            .arguments(hashMap)
                            .build()
                        FlutterBoost.instance().open(optionsBuild)
                    }
                }
            })
            setItems(taskList)
        }

        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rcv.layoutManager = linearLayoutManager
        binding.rcv.itemAnimator = DefaultItemAnimator()
        binding.rcv.adapter = taskAdapter
        binding.refreshLayout.setOnRefreshListener {
            onDataRefresh()
        }
        // Decides whether load-more or the "see more" button is active before the first page is
        // requested.
        showSeeMore()

        // Logout and user-info refresh are handled the same way: scroll to the top and reload from
        // page one.
        LiveBus.get("log_out", String::class.java).observe(this) {
            RecyclerViewUtils.smoothMoveToPosition(binding.rcv, 0)
            viewModel.pageNum = 1
            onDataRefresh()
        }

        LiveBus.get("userInfo_refresh", String::class.java).observe(this) {
            RecyclerViewUtils.smoothMoveToPosition(binding.rcv, 0)
            viewModel.pageNum = 1
            onDataRefresh()
        }

        binding.tvSeeMore.singleClick {
            // Only logged-out users are routed to login. With a token the button is hidden by
            // showSeeMore anyway.
            if (StringUtil.isEmpty(UserInfoUtil.getInstance().getNowToken())) {
                RouterUtils.getInstance().builds("/login/user_login").navigation()
            }
        }

        // The hooks run before onDataRefresh, so subclass observers and type setup are in place
        // before the first response arrives.
        addListener()
        addObserver()
        setType()

        onDataRefresh()
    }

    /**
     * Shows the cover image in a dialog with a transparent window background. Tapping anywhere on
     * the dialog's view cancels it.
     */
    private fun viewLargeImage(coverImg: String?) {
        val dialogView = LayoutInflater.from(context).inflate(
            R.layout.dialog_photo, null
        )
        val dialog = AlertDialog.Builder(context).create()
        dialogView.findViewById<ImageView>(R.id.large_image).run {
            GlideUtils.loadImage(this@HomeMoneyChildBaseFragment.context, coverImg, 2131231205, this)
        }
        dialog.setView(dialogView)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        // 图片的点击事件
        dialogView.setOnClickListener { dialog.cancel() }
    }

    /**
     * 显示或者隐藏查看更多按钮
     *
     * 查看更多按钮只有非登录状态显示
     */
    private fun showSeeMore() {
        // An empty token means logged out. Load-more is then disabled and replaced by the "see
        // more" prompt.
        if (StringUtil.isEmpty(UserInfoUtil.getInstance().getNowToken())) {
            binding.refreshLayout.setEnableLoadMore(false)
            binding.tvSeeMore.visibility = View.VISIBLE
        } else {
            binding.tvSeeMore.visibility = View.GONE
            binding.refreshLayout.setEnableLoadMore(true)
            // Runs each time showSeeMore sees a token, replacing any earlier listener with one
            // that loads the page after those already in taskList.
            binding.refreshLayout.setOnLoadMoreListener {
                // The page number is computed by CountUtil from the number of items loaded and the
                // view model's page size.
                viewModel.pageNum = CountUtil.getNextPageNum(taskList.size, viewModel.pageSize)
                getData()
            }
        }
    }

    @Jumpper(code = "earn:money:release:copy:wechat", type = EquityType.BUTTON)
    fun copyWechat(item: TaskBean) {
        item.id?.let {
            // Example: with showLevel 2 and nativeSelfLevel 1, the user goes to certification
            // instead of copying. With nativeSelfLevel 2, the copy request is sent. A null id does
            // nothing. Unlike the certification button, this path does not set needRefresh.
            if (item.showLevel != null && item.showLevel == 2 && item.nativeSelfLevel!! < 2) {
                jumpToAuth()
                return@let
            }
            viewModel.copyWechat(it)
        }
    }

    @Jumpper(code = "earn:money:release:copy:phone", type = EquityType.BUTTON)
    fun copyPhone(item: TaskBean) {
        item.id?.let {
            // Same gate as copyWechat: showLevel 2 requires nativeSelfLevel of at least 2 before
            // the phone copy request is sent.
            if (item.showLevel != null && item.showLevel == 2 && item.nativeSelfLevel!! < 2) {
                jumpToAuth()
                return@let
            }
            viewModel.copyPhone(it)
        }
    }

    /**
     * 跳转到认证页面
     */
    private fun jumpToAuth() {
        WebRouterUtil.startAct(context, WebUrl.receiveNow)
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            // The flag is cleared before posting, so each return from the certification page
            // broadcasts only once.
            needRefresh = false
            LiveBus.get("money_refresh_tag").post("")
        }
    }


    override fun onDataRefresh() {
        // Calling showSeeMore again lets a login or logout since the last load switch load-more on
        // or off.
        showSeeMore()
        viewModel.pageNum = 1
        getData()
    }

    open fun getData() {
        viewModel.getFollowTask(demandObject, true)
    }


    //联系TA
    fun showContactsPopup(item: TaskBean) {
        // Builds a bottom sheet with the task's name, phone and WeChat id. It can only be closed
        // with its close button, not by touching outside.
        val dialog = Dialog(context!!, R.style.BottomDialog)
        val inflate = LayoutInflater.from(context!!)
            .inflate(R.layout.dialog_contacts_content, null)

        dialog.setContentView(inflate)
        dialog.findViewById<View>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
        val tvContactsName = dialog.findViewById<TextView>(R.id.tv_contacts_name)
        tvContactsName.text = item.name

        val tvContactsPhone = dialog.findViewById<TextView>(R.id.tv_contacts_phone)
        tvContactsPhone.text = item.markPhone

        // Copy clicks go through copyPhone and copyWechat, so the certification-level gate applies
        // inside the popup too.
        dialog.findViewById<View>(R.id.tv_phone_copy).setOnClickListener {
            copyPhone(item)
        }

        val tvContactsPhoneText = dialog.findViewById<TextView>(R.id.tv_contacts_phone_text)
        val tvContactsPhoneCopy = dialog.findViewById<TextView>(R.id.tv_phone_copy)
        // When no phone is set, its label and copy button are hidden together.
        if (StringUtils.isEmpty(item.markPhone)) {
            tvContactsPhoneText.visibility = View.GONE
            tvContactsPhoneCopy.visibility = View.GONE
        } else {
            tvContactsPhoneText.visibility = View.VISIBLE
            tvContactsPhoneCopy.visibility = View.VISIBLE
        }

        val tvContactsWeChat = dialog.findViewById<TextView>(R.id.tv_contacts_we_chat)
        tvContactsWeChat.text = item.wechatId

        dialog.findViewById<View>(R.id.tv_wechat_copy).setOnClickListener {
            copyWechat(item)
        }

        val tvContactsWeChatText =
            dialog.findViewById<TextView>(R.id.tv_contacts_we_chat_text)
        val tvContactsWeChatCopy = dialog.findViewById<TextView>(R.id.tv_wechat_copy)
        if (StringUtils.isEmpty(item.wechatId)) {
            tvContactsWeChatText.visibility = View.GONE
            tvContactsWeChatCopy.visibility = View.GONE
        } else {
            tvContactsWeChatText.visibility = View.VISIBLE
            tvContactsWeChatCopy.visibility = View.VISIBLE
        }
        // Layout params are read only after setContentView has attached the inflated view; a view
        // inflated with a null root has none before that. The width is then set to the full screen
        // width.
        val layoutParams = inflate.layoutParams
        layoutParams.width = resources.displayMetrics.widthPixels
        inflate.layoutParams = layoutParams
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomDialog_Animation)
        dialog.show()
    }

    //分享
    fun share(item: TaskBean) {
        // Logged-out users are sent to login instead of sharing.
        if (StringUtil.isEmpty(UserInfoUtil.getInstance().getNowToken())) {
            RouterUtils.getInstance().builds("/login/user_login")
                .navigation(context)
        } else {
            // The share bean is built from the cover, title and details with an empty fourth
            // field, then serialized and parsed back through GsonUtils before its shareType is
            // set.
            val shareContentBean = GsonUtils.fromJson(
                GsonUtils.toJson(
                    ShareContentBean(
                        item.coverImg,
                        item.title,
                        item.demandDetails
                        , ""
                    )
                ), ShareContentBean::class.java
            )
            shareContentBean.shareType = "5"
            // The whole task is passed to the poster as JSON alongside the share bean.
            val data = Gson().toJson(item)
            ShareUtil.jumpSharePoster(shareContentBean, data)
        }
    }

    /**
     * Ensures the completion observer is registered only once per fragment instance, however many
     * times collect is called.
     */
    private var collectObserved = false
    /**
     * Marks that a collect request is in flight, so completion events that arrive with no pending
     * collect do not reload the list.
     */
    private var collectPending = false

    //收藏
    fun collect(item: TaskBean) {
        // The observer is tied to this fragment's lifecycle and reloads the list only when
        // completion reports true after a collect.
        if (!collectObserved) {
            collectObserved = true
            viewModel.isCompleted().observe(this as LifecycleOwner) {
                if (it == true && collectPending) {
                    collectPending = false
                    this.getData()
                }
            }
        }
        // Set before posting, so a completion that arrives for this request finds the flag already
        // true and reloads the list once.
        collectPending = true
        viewModel.postCollect(item.id, "9")
    }
}
