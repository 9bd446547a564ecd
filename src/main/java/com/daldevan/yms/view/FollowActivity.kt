/*
 * Shows a paged list of followed tasks and lets the user open, contact, share or collect each one.
 * initialize builds the adapter over taskList, wires the row clicks and the refresh and load-more
 * listeners, then registers the observers and issues the first load. Every load follows the same
 * path: set viewModel.pageNum, call onDataRefresh, and let the getDataSuccess observer hand that
 * page to the adapter and update the empty view and refresh layout. The contact dialog's copy
 * buttons only ask the view model; the phone and weChat observers then open the dialer or fill the
 * clipboard.
 */
package com.daldevan.yms.view

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.daldevan.base.base.ui.recyclerview.BaseRecyclerAdapter
import com.daldevan.base.base.ui.recyclerview.RecyclerViewBuilder
import com.daldevan.base.extensions.observeNullable
import com.daldevan.base.utils.CountUtil
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.common.base.BaseAppBVMActivity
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
import com.daldevan.social.util.ShareUtil
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ActivityFollowBinding
import com.daldevan.yms.view.adapter.TaskAdapter
import com.daldevan.yms.viewmodel.FollowViewModel

/**
 * @Description 我的关注
 */
class FollowActivity : BaseAppBVMActivity<ActivityFollowBinding, FollowViewModel>(){

    /**
     * Created first in initialize; every observer registered in addObserver relies on it already
     * existing.
     */
    private lateinit var taskAdapter : TaskAdapter
    /**
     * Given to the adapter as its items; load-more works out the next page number from this list's
     * size.
     */
    private val taskList: ArrayList<TaskBean> = ArrayList()
    /**
     * Ensures the isCompleted observer is attached only once per activity. Without it, each
     * collect tap would add another observer, and one completion would trigger several reloads.
     */
    private var collectObserved = false

    override fun getLayoutId(): Int {
        return R.layout.activity_follow
    }

    override fun getPathName(): String {
        return "我的关注"
    }

    override fun initialize(savedInstanceState: Bundle?) {
        taskAdapter = TaskAdapter(this)
        taskAdapter.items = taskList

        // A TextView holder is one of the three row buttons, chosen by view id; a TextView with
        // any other id does nothing. Any other holder means the row itself was tapped, which opens
        // the Flutter details page.
        taskAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<TaskBean> {
            override fun onItemClick(holder: Any, item: TaskBean, position: Int) {
                if (holder is TextView) {
                    if (holder.id == R.id.tv_contacts_it) {
                        showContactsPopup(item)
                    } else if (holder.id == R.id.tv_share) {
                        share(item)
                    } else if (holder.id == R.id.tv_collect) {
                       collect(item)
                    }
                } else {
                    // The id is put into the map only when it is non-null; otherwise the details
                    // page opens with empty arguments.
                    var map: HashMap<String, Any> = HashMap<String, Any>();
                    if (item.id != null) {
                        map["id"] = item.id!!;
                    }
                    FlutterBoost.instance().open(
                        FlutterBoostRouteOptions.Builder()
                            .pageName("/profit/profit_details")
                            .arguments(map)
                            .build());
                }
            }
        })

        // The empty view shows from the start and is hidden only once a loaded page reports
        // content.
        binding!!.simpleList.empty.visibility = View.VISIBLE
        //配置RecyclerView
        RecyclerViewBuilder.getInstance().createDefault(this, binding!!.simpleList.rcv, taskAdapter)
        // 配置 refreshLayout
        binding!!.simpleList.refreshLayout.setOnLoadMoreListener {
            // pageNum is set before onDataRefresh. The getDataSuccess observer later passes this
            // same value to refreshItems and refreshLayoutListener.
            viewModel!!.pageNum = CountUtil.getNextPageNum(taskList.size, viewModel!!.pageSize)
            onDataRefresh()
        }
        binding!!.simpleList.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh always goes back to page 1.
            viewModel!!.pageNum = 1
            onDataRefresh()
        }
        addObserver()
        onDataRefresh()
    }

    override fun addObserver() {
        // A userInfo_refresh bus event scrolls the list back to the top and reloads from page 1.
        LiveBus.get("userInfo_refresh", String::class.java)
            .observe(
                this,
                Observer {
                    RecyclerViewUtils.smoothMoveToPosition(binding!!.simpleList.rcv, 0)
                    viewModel!!.pageNum = 1
                    onDataRefresh()
                })

        // The copied contact is handed on as in the task columns: the dialer with the number, the WeChat id to the clipboard.
        viewModel!!.phone.observeNullable(this) {
            if (!it.isNullOrEmpty()) {
                // ACTION_DIAL only opens the dialer with the number filled in, as a tel: URI; it
                // does not place the call.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
        viewModel!!.weChat.observeNullable(this) {
            if (!it.isNullOrEmpty()) {
                StringUtil.setCopy(context, it)
            }
        }

        // b is the success flag. On failure, null is passed in place of followList. A true result
        // from refreshItems shows the empty view, and false hides it.
        viewModel!!.getDataSuccess.observeNullable(this) { b ->
            if (taskAdapter.refreshItems(
                    viewModel!!.pageNum,
                    viewModel!!.totalPage,
                    if (b) viewModel!!.followList.value else null
                )
            ) {
                binding!!.simpleList.empty.visibility = View.VISIBLE
            } else {
                binding!!.simpleList.empty.visibility = View.GONE
            }
            // The refresh layout gets the same page number, total page count and success flag, so
            // its refresh or load-more state matches the page just handled.
            refreshLayoutListener(
                binding!!.simpleList.refreshLayout,
                viewModel!!.pageNum,
                viewModel!!.totalPage,
                b
            )
        }
    }


    override fun createViewModel(): FollowViewModel {
        return FollowViewModel()
    }

    override fun onDataRefresh() {
        // Only starts the request; its result arrives through the getDataSuccess observer.
        viewModel!!.getFollowyList()
    }

    /**
     * 联系人弹窗
     */
    fun showContactsPopup(item: TaskBean) {
        // A new bottom dialog is built for each click, filled from the tapped item.
        var dialog = Dialog(this, R.style.BottomDialog)
        var view: View = LayoutInflater.from(this).inflate(R.layout.dialog_contacts_content, null);
        dialog.setContentView(view)

        dialog.findViewById<View>(R.id.iv_close)
            .setOnClickListener(View.OnClickListener { dialog.dismiss() })
        val tv_contacts_name: TextView = dialog.findViewById(R.id.tv_contacts_name)
        tv_contacts_name.setText(item.name)
        val tv_contacts_phone: TextView = dialog.findViewById(R.id.tv_contacts_phone)
        tv_contacts_phone.setText(item.markPhone)
        val tv_phone_copy: TextView = dialog.findViewById(R.id.tv_phone_copy)
        tv_phone_copy.setOnClickListener {
            copyPhone(item)
        }

        val tv_contacts_phone_text: TextView = dialog.findViewById(R.id.tv_contacts_phone_text)
        // This looks up the same id as tv_phone_copy, so hiding it hides the phone copy button
        // along with the phone label.
        val tv_phone_copy_text: TextView = dialog.findViewById(R.id.tv_phone_copy)

        // StringUtils.isEmpty is true for null and for zero-length text. In either case the phone
        // row's label and copy button are hidden.
        if (StringUtils.isEmpty(item.markPhone)) {
            tv_contacts_phone_text.visibility = View.GONE
            tv_phone_copy_text.visibility = View.GONE
        } else {
            tv_contacts_phone_text.visibility = View.VISIBLE
            tv_phone_copy_text.visibility = View.VISIBLE
        }

        val tv_contacts_we_chat: TextView = dialog.findViewById(R.id.tv_contacts_we_chat)
        tv_contacts_we_chat.setText(item.wechatId)
        val tv_wechat_copy: TextView = dialog.findViewById(R.id.tv_wechat_copy)
        tv_wechat_copy.setOnClickListener {
            copyWechat(item)
        }
        val tv_contacts_we_chat_text: TextView = dialog.findViewById(R.id.tv_contacts_we_chat_text)
        // This is again the same view as tv_wechat_copy. When wechatId is null or empty, the
        // WeChat label and copy button disappear together.
        val tv_wechat_copy_text: TextView = dialog.findViewById(R.id.tv_wechat_copy)
        if (StringUtils.isEmpty(item.wechatId)) {
            tv_contacts_we_chat_text.visibility = View.GONE
            tv_wechat_copy_text.visibility = View.GONE
        } else {
            tv_contacts_we_chat_text.visibility = View.VISIBLE
            tv_wechat_copy_text.visibility = View.VISIBLE
        }
        // This is read after setContentView, which gives the view its layout params. The width is
        // then widened to the full screen width in pixels.
        val layoutParams: ViewGroup.LayoutParams = view.getLayoutParams()
        layoutParams.width = resources.displayMetrics.widthPixels
        view.setLayoutParams(layoutParams)
        // Touches outside the dialog don't close it; iv_close dismisses it.
        dialog.setCanceledOnTouchOutside(false)
        val window: Window? = dialog.getWindow()
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
        }

        val dialogWindow: Window? = dialog.getWindow()
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation)
        }
        dialog.show()
    }

    /**
     * 分享
     */
    fun share(item: TaskBean) {
        // Sharing needs a login token. With no token, the login route opens and nothing is shared.
        if (StringUtil.isEmpty(UserInfoUtil.getInstance().getNowToken())) {
            RouterUtils.getInstance().builds("/login/user_login").navigation()
            return
        }

        // Serialising to JSON and reading it back gives a separate ShareContentBean holding the
        // item's cover, title and demand details.
        val shareBean: ShareContentBean = GsonUtils.fromJson(
            GsonUtils.toJson(
                ShareContentBean(
                    item.coverImg,
                    item.title,
                    item.demandDetails,
                    ""
                )
            ),
            ShareContentBean::class.java
        )
        // shareType is set on that copy, and the copy is passed with the whole item as JSON to
        // ShareUtil.
        shareBean.shareType = "5"
        ShareUtil.jumpSharePoster(shareBean, Gson().toJson(item))
    }

    /**
     * 收藏
     */
    fun collect(item: TaskBean) {
        // The collect request is sent on every tap. The observer that reloads the list after
        // completion is attached only on the first tap.
        viewModel!!.postCollect(item.id, "9")
        if (collectObserved) return
        collectObserved = true
        viewModel!!.isCompleted().observe(this, Observer {b->
            if (b!!) {
                // Reloads without resetting pageNum, so the page last requested is fetched again.
                onDataRefresh()
            }
        })
    }


    @Jumpper(
        code = "earn:money:release:copy:wechat",
        type = EquityType.BUTTON
    )
    fun copyWechat(item: TaskBean) {
        if (item.id != null) {
            // A showLevel of 2 requires a nativeSelfLevel of at least 2. For example, a level of 1
            // goes to the auth page instead of copying, and a level of 2 continues. A null id does
            // nothing at all.
            if (item.showLevel != null && item.showLevel == 2 && item.nativeSelfLevel!! < 2) {
                jumpToAuth()
                return
            }
            // The clipboard copy is not done here; it happens in the weChat observer registered in
            // addObserver.
            viewModel!!.copyWechat(item.id)
        }
    }

    @Jumpper(
        code = "earn:money:release:copy:phone",
        type = EquityType.BUTTON
    )
    fun copyPhone(item: TaskBean) {
        if (item.id != null) {
            // This is the same level rule as for WeChat: showLevel 2 with nativeSelfLevel below 2
            // goes to the auth page.
            if (item.showLevel != null && item.showLevel == 2 && item.nativeSelfLevel!! < 2) {
                jumpToAuth()
                return
            }
            // Dialing is not done here; it happens in the phone observer registered in
            // addObserver.
            viewModel!!.copyPhone(item.id)
        }
    }

    /**
     * 跳转到实名认证
     */
    private fun jumpToAuth() {
        WebRouterUtil.startAct(context, WebUrl.receiveNow)
    }
}
