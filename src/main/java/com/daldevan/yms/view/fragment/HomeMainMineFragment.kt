package com.daldevan.yms.view.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.blankj.utilcode.util.AppUtils
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.idlefish.flutterboost.ListenerRemover
import com.permissionx.guolindev.PermissionX
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.daldevan.android.lib.util.DateUtil
import com.daldevan.android.lib.util.ListUtil
import com.daldevan.android.lib.util.ScreenUtils
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.base.base.ui.recyclerview.BaseRecyclerAdapter
import com.daldevan.base.base.ui.recyclerview.RecyclerViewBuilder
import com.daldevan.base.extensions.observeNullable
import com.daldevan.base.extensions.singleClick
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.common.base.BaseAppBVMFragment
import com.daldevan.common.ext.setTextNormal
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.model.CertificationPackage
import com.daldevan.common.model.EntrancesItem
import com.daldevan.common.model.QrCodeGroup
import com.daldevan.common.model.RefreshType
import com.daldevan.common.model.RightsPackage
import com.daldevan.common.model.TagsPackge
import com.daldevan.common.model.UserInfoBean
import com.daldevan.common.router.RouterUtils
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.router.WebUrl
import com.daldevan.common.utils.JumpUtils
import com.daldevan.common.utils.PermissionHelper
import com.daldevan.common.utils.StringUtil
import com.daldevan.common.utils.glide.GlideUtils
import com.daldevan.common.view.decoration.CustomDecoration
import com.daldevan.common.view.popup_window.CustomPopWindow
import com.daldevan.yms.MyApplication
import com.daldevan.yms.R
import com.daldevan.yms.databinding.FragmentHomeMineBinding
import com.daldevan.yms.view.adapter.FeaturesItemAdapter
import com.daldevan.yms.view.adapter.HomeMineCertificationAdapter
import com.daldevan.yms.view.adapter.HomeMineQrGroupAdapter
import com.daldevan.yms.view.adapter.HomeMineRightsAdapter
import com.daldevan.yms.view.adapter.TagsItemAdapter
import com.daldevan.yms.viewmodel.MainMineViewModel

class HomeMainMineFragment : BaseAppBVMFragment<FragmentHomeMineBinding, MainMineViewModel>() {
    /**
     * The application context is used for adapters and drawables; navigation uses the fragment
     * context.
     */
    private val appContext = MyApplication.getContext()

    private var featuresItemAdapter: FeaturesItemAdapter? = null

    private var tagsItemAdapter: TagsItemAdapter? = null
    private var tagsItemList: MutableList<TagsPackge> = ArrayList()
    private var entrancesItemList: MutableList<EntrancesItem> = ArrayList()
    var homeMineCertificationAdapter: HomeMineCertificationAdapter? = null
    var homeMineRightsAdapter: HomeMineRightsAdapter? = null
    var homeMineQrGroupAdapter: HomeMineQrGroupAdapter? = null
    var homeMineQrGroupPopAdapter: HomeMineQrGroupAdapter? = null
    /**
     * The two unread counts are kept apart and summed for the single message badge.
     */
    private var imUnReadCount = 0
    private var systemUnReadCount = 0

    // 对话框样式资源
    private val mCurrentDialogStyle: Int = 2131820803
    lateinit var userInfoBean: UserInfoBean

    var certificationPackageList: MutableList<CertificationPackage> = mutableListOf()
    var rightsPackageList: MutableList<RightsPackage> = mutableListOf()
    var qrCodeGroupList: MutableList<QrCodeGroup> = mutableListOf()
    var qrCodeGroupPopList: MutableList<QrCodeGroup> = mutableListOf()

    /**
     * Set by setAuthenticationPower; decides whether llContent is shown.
     */
    private var isShowIdentity = false

    /**
     * Appended to the platinum tip; empty when the user has no team.
     */
    private var enterpriseEdition = ""

    private var mRecommendWindow: CustomPopWindow? = null
    private var notificationListenerRemover: ListenerRemover? = null
    override fun initialize(savedInstanceState: Bundle?) {
        tagsItemAdapter = TagsItemAdapter(appContext)
        tagsItemAdapter!!.items = tagsItemList
        RecyclerViewBuilder.getInstance().createGrid(context, binding.rcvTags, tagsItemAdapter, 3)
        homeMineCertificationAdapter = HomeMineCertificationAdapter(appContext)
        homeMineCertificationAdapter!!.items = certificationPackageList
        homeMineCertificationAdapter!!.setOnItemClickListener(object :
            BaseRecyclerAdapter.OnItemClickListener<CertificationPackage> {
            override fun onItemClick(itemView: Any, item: CertificationPackage, position: Int) {
                // Only a tap on the tv_receive TextView reacts. certificationType "1" opens the
                // native authentication page, "0" opens a web page chosen by identity, and any
                // other type does nothing.
                if (itemView is TextView && itemView.id == R.id.tv_receive) {
                    if (item.certificationType == "1") {
                        JumpUtils.toAuthenticateMain(context, item.identity)
                    } else if (item.certificationType == "0") {
                        when (item.identity) {
                            "USER_LABEL_IDENT_RED" -> {
                                jumpPersonalAuth(WebUrl.authenticateRed)
                            }
                            "PRODUCT_MANAGER" -> {
                                jumpPersonalAuth(WebUrl.productManager)
                            }
                            "WHOLEASALER" -> {
                                jumpPersonalAuth(WebUrl.wholeasaler)
                            }
                            else -> {
                                // Any other identity is put into the personalAuthentication URL
                                // template.
                                jumpPersonalAuth(String.format(WebUrl.personalAuthentication, item.identity))
                            }
                        }
                    }
                }
            }
        })
        // At this point entrancesItemList is still the empty list assigned at construction, so
        // this check shows the certification list. Later content comes through the view-model
        // observers.
        if (entrancesItemList.isEmpty()) {
            binding.rcvCertification.visibility = View.VISIBLE
        } else {
            binding.rcvCertification.visibility = View.GONE
        }
        RecyclerViewBuilder.getInstance()
            .createDefault(context, binding.rcvCertification, homeMineCertificationAdapter)
        homeMineRightsAdapter = HomeMineRightsAdapter(appContext)
        homeMineRightsAdapter!!.items = rightsPackageList
        homeMineRightsAdapter!!.setOnItemClickListener(object :
            BaseRecyclerAdapter.OnItemClickListener<RightsPackage> {
            override fun onItemClick(itemView: Any, item: RightsPackage, position: Int) {
                if (itemView is TextView && itemView.id == R.id.tv_rights_receiver) {
                    showRightsPopup(item.sendRecordId.toString())
                }
            }
        })
        RecyclerViewBuilder.getInstance()
            .createDefault(context, binding.rcvRightsPackage, homeMineRightsAdapter)
        homeMineQrGroupAdapter = HomeMineQrGroupAdapter(appContext)
        homeMineQrGroupAdapter!!.items = qrCodeGroupList
        homeMineQrGroupAdapter!!.setOnItemClickListener(object :
            BaseRecyclerAdapter.OnItemClickListener<QrCodeGroup> {
            override fun onItemClick(itemView: Any, item: QrCodeGroup, position: Int) {
                if (itemView is TextView && itemView.id == R.id.tv_qr_code_receiver) {
                    // Type "1" opens the normal sign-up QR page and "2" opens the exhibitor page;
                    // other types are ignored. The popup list at showQrCodeGroupPopup uses the
                    // same rule.
                    if (item.type == "1") {
                        gotoSignQrCodePage(item)
                    } else if (item.type == "2") {
                        gotoSignQrCodeExhibitorPage(item)
                    }
                }
            }
        })
        RecyclerViewBuilder.getInstance()
            .createDefault(context, binding.rcvQrCodeGroup, homeMineQrGroupAdapter)
            .addItemDecoration(customDivider())

        // 弹框使用单独的adapter，绑定qrCodeGroupPopList
        homeMineQrGroupPopAdapter = HomeMineQrGroupAdapter(appContext)

        // The popup adapter gets its items and click listener only when the popup opens, in
        // showQrCodeGroupPopup.
        featuresItemAdapter = FeaturesItemAdapter(appContext)
        featuresItemAdapter!!.items = entrancesItemList
        featuresItemAdapter!!.setOnItemClickListener(EntranceItemClickListener())
        RecyclerViewBuilder.getInstance()
            .createGrid(context, binding.rcvFeaturesItem, featuresItemAdapter, 4)
        // Only pull-down refresh is used; finishRefresh is called from the user-info observer.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { onDataRefresh() }
        addObserver()
        clickEvent()
        onDataRefresh()
    }

    private fun jumpPersonalAuth(url: String) {
        WebRouterUtil.startAct(context, url)
    }

    private fun clickEvent() {
        binding.ivScan.singleClick {
            // An empty token means no user is logged in, so the scan button leads to login instead
            // of asking for the camera.
            if (StringUtil.isEmpty(UserInfoUtil.getInstance().nowToken)) {
                RouterUtils.getInstance().builds("/login/user_login").navigation()
            } else {
                // PermissionX shows the reason dialog after a denial and the settings dialog after
                // a permanent denial. The scanner opens only when every requested permission is
                // granted.
                PermissionX.init(this).permissions(Manifest.permission.CAMERA)
                    .onExplainRequestReason { scope, deniedList ->
                        scope.showRequestReasonDialog(
                            deniedList,
                            AppUtils.getAppName() + "需要您同意以下权限才能正常使用",
                            "同意",
                            "拒绝"
                        )
                    }.onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        PermissionHelper.getMessageByParams(deniedList),
                        "确定",
                        "取消"
                    )
                }.request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        RouterUtils.getInstance().builds("/app/scan").navigation()
                    } else {
                        ToastUtils.show("权限申请失败")
                    }
                }
            }
        }
        binding.ivHomeMessage.singleClick(OpenConversationList)
        binding.tvVerify.singleClick(OpenAuthenticationHomeText)
        binding.llVerified.singleClick(OpenAuthenticationHome)
        // 个人信息
        binding.clUserInfo.singleClick(OpenPersonalSetting)
        // 普金会员领取
        binding.tvNormalReceive.singleClick {
            jumpPersonalAuth(WebUrl.receiveNow)
        }
        // 升级白金
        binding.tvPlatinumReceive.singleClick {
            jumpToMemberEnter()
        }
        // 认证切换
        binding.tvCertificationSwitching.singleClick {
            // Certification switching and identity switching both open the same equity picker.
            showPickerView()
        }
        // 身份切换
        binding.tvIdentitySwitching.singleClick {
            showPickerView()
        }

        binding.viewCollect.singleClick(OpenCollection)
        binding.viewRequest.singleClick(OpenCardExchange)
        binding.viewBusinessCard.singleClick(OpenMyBusinessCardLinear)
        binding.viewTask.singleClick(OpenMyRelease)

        binding.clSignedUp.singleClick(OpenMyApply)
        binding.clPostedTasks.singleClick(OpenMyReleaseConstraint)
        binding.clPostedVideo.singleClick(OpenVideoManage)
        binding.clMyCollection.singleClick(OpenCollectionConstraint)
        binding.clMyFocus.singleClick(OpenFollow)
        // 分享好友
        binding.clShareFriends.singleClick(ShareToFriend)
        binding.clFeedback.singleClick(OpenFeedback)
        binding.clSetting.singleClick(OpenPersonalSetting)
        binding.clLogout.singleClick { showOut() }
        // Events from the Flutter side arrive under "notification" and are told apart by
        // map["type"]; unknown types are ignored.
        notificationListenerRemover?.remove()
        notificationListenerRemover = FlutterBoost.instance().addEventListener("notification") { _, map ->
            if (map["type"] == "logOffUserSuccess") {
                UserInfoUtil.getInstance().clearAll()
            } else if (map["type"] == "refreshUserInfo") {
                viewModel.getUserInfo()
            } else if (map["type"] == "resetPassword") {
                RouterUtils.getInstance().builds("/login/user_login").withBoolean("backMain", true)
                    .withString("loginType", "1").navigation(context)
            } else if (map["type"] == "imUnReadCount") {
                // Only a HashMap carrying an Int "count" updates the IM counter; any other payload
                // shape is dropped without a message.
                if (map["arguments"] is HashMap<*, *>) {
                    // The is-check above already rules out null, so the !! here cannot throw.
                    val argument = map["arguments"] as java.util.HashMap<*, *>?
                    if (argument!!["count"] is Int) {
                        imUnReadCount = argument["count"] as Int
                        setUnreadNum()
                    }
                }
            }
        }
    }

    private fun setUnreadNum() {
        // The badge shows only whether there is anything unread, from both sources together. For
        // example, IM 0 and system 3 gives a sum of 3, so the badge is shown.
        if (systemUnReadCount + imUnReadCount > 0) {
            binding.tvMessageCount.visibility = View.VISIBLE
        } else {
            binding.tvMessageCount.visibility = View.GONE
        }
    }

    override fun createViewModel(): MainMineViewModel {
        return MainMineViewModel()
    }

    /**
     * Clearing currentEquity makes setAuthenticationPower return early until currentEquity is set
     * again, so a refresh never draws the card from a stale equity.
     */
    override fun onDataRefresh() {
        viewModel.getShowMoney_2()
        viewModel.currentEquity = null
        viewModel.getPersonalNum_2()
        viewModel.getUnreadCount()
        viewModel.getUserInfo()
        viewModel.getRedDots()
        viewModel.getExhibitorActivityList(false)
    }

    @SuppressLint(value = ["SetTextI18n"])
    override fun addObserver() {
        // finishRefresh runs before the null check, so the pull-to-refresh indicator stops even
        // when a null user info arrives.
        observeNullable(viewModel.userInfoBean, this) {
            binding.refreshLayout.finishRefresh()
            it ?: return@observeNullable
            UserInfoUtil.getInstance().bindAccount(context, 111L, it.deviceToken)
            GlideUtils.loadCircleWithBorderImage(
                context, it.imageUrl, binding.ivHeadLeft, 3f,
                resources.getColor(R.color.white)
            )
            binding.tvChildTag.visibility =
                if (UserInfoUtil.getInstance().isChildAccount) View.VISIBLE else View.GONE
            binding.tvUserName.setTextNormal(it.showName)
            binding.tvUserIdentity.setTextNormal(it.positionName)
            binding.tvUserCode.setTextNormal("编码：" + it.showNumber)
            if (it.companyName.isNullOrEmpty()) {
                binding.tvUserCompany.text = "公司名称未填写"
            } else {
                binding.tvUserCompany.text = it.companyName
            }
            // An empty teamUserId means no team: the bind row is hidden, the "-企业版" suffix is
            // cleared and the platinum upgrade button is shown.
            if (it.teamUserId.isNullOrEmpty()) {
                binding.llBindTeam.visibility = View.GONE
                enterpriseEdition = ""
                binding.tvPlatinumReceive.visibility = View.VISIBLE
            } else {
                binding.llBindTeam.visibility = View.VISIBLE
                enterpriseEdition = "-企业版"
                binding.tvPlatinumReceive.visibility = View.GONE
            }
            if ("1" == it.isAuth) {
                binding.llVerified.visibility = View.VISIBLE
                binding.tvVerify.visibility = View.GONE
            } else {
                binding.llVerified.visibility = View.GONE
                binding.tvVerify.visibility = View.VISIBLE
            }

            // applyGroupId is handed to the click handler, so the click uses the value from this emission.
            // The click listener is set again on every emission.
            if (it.applyGroupId != null) {
                binding.clMyRegistration.visibility = View.VISIBLE
                binding.clMyRegistration.singleClick(OpenMyRegistration(this, it.applyGroupId!!))
            } else {
                binding.clMyRegistration.visibility = View.GONE
            }
            // Must stay after the teamUserId branch, because the platinum tip reads
            // enterpriseEdition, which is set just above.
            setAuthenticationPower(it)
        }
        // tvIdentitySwitching is also set in the grade "3" branch from identityPackage size, so
        // whichever of the two runs last decides its visibility.
        observeNullable(viewModel.equityPackageList, this) {
            if (!ListUtil.isEmpty(it)) {
                binding.tvIdentitySwitching.visibility = View.VISIBLE
            } else {
                binding.tvIdentitySwitching.visibility = View.GONE
            }
        }
        observeNullable(viewModel.nowIdentity, this, UserInfoRefreshListener)
        observeNullable(viewModel.entrancesItemList, this) {
            featuresItemAdapter!!.refreshItems(1, 1, it)
        }

        observeNullable(viewModel.tagsItemList, this) {
            if (it.isNullOrEmpty()) {
                binding.rcvTags.visibility = View.GONE
                binding.tvTags.visibility = View.VISIBLE
            } else {
                binding.rcvTags.visibility = View.VISIBLE
                binding.tvTags.visibility = View.GONE
            }
            tagsItemAdapter!!.refreshItems(1, 1, it)
        }

        observeNullable(viewModel.certificationPackageList, this) {
            homeMineCertificationAdapter!!.refreshItems(1, 1, it)
        }

        observeNullable(viewModel.rightsPackageList, this) {
            if (it.isNullOrEmpty()) {
                binding.rcvRightsPackage.visibility = View.GONE
            } else {
                binding.rcvRightsPackage.visibility = View.VISIBLE
            }
            homeMineRightsAdapter!!.refreshItems(1, 1, it)
        }

        observeNullable(viewModel.qrCodeGroupList, this) {
            if (it.isNullOrEmpty()) {
                binding.rcvQrCodeGroup.visibility = View.GONE
            } else {
                binding.rcvQrCodeGroup.visibility = View.VISIBLE
            }
            // With more than two groups the inline list receives a count of 2 and the expand arrow
            // appears. For example, 5 groups gives the count-of-2 call and a visible tvQrCodeDown;
            // 2 or fewer groups go in whole and the arrow is hidden.
            if (it.size > 2) {
                homeMineQrGroupAdapter!!.refreshItemsByCount(2, it)
                binding.tvQrCodeDown.visibility = View.VISIBLE
            } else {
                homeMineQrGroupAdapter!!.refreshItems(1, 1, it)
                binding.tvQrCodeDown.visibility = View.GONE
            }
            binding.tvQrCodeDown.singleClick(QrCodeGroupClickListener(this))
        }

        observeNullable(viewModel.qrCodeGroupPopList, this) {
            qrCodeGroupPopList.clear()
            it?.let { list -> qrCodeGroupPopList.addAll(list) }
            homeMineQrGroupPopAdapter!!.refreshItems(1, 1, it)
        }

        observeNullable(viewModel.unReadMsgCount, this) { it: Int? ->
            systemUnReadCount = it as Int
            setUnreadNum()
        }

        observeNullable(viewModel.personalNum, this) {
            binding.tvCollectNum.setTextNormal(StringUtil.getNumberText(it.collectNum))
            binding.tvRequestNum.setTextNormal(StringUtil.getNumberText(it.teamRequestNum))
            binding.tvBusinessCardNum.setTextNormal(StringUtil.getNumberText(it.cardBookNum))
            binding.tvTaskNum.setTextNormal(StringUtil.getNumberText(it.taskNum))
            // The per-item unread counts are shown only when above zero.
            if (it.notReadCollectNum > 0) {
                binding.tvCollectUnreadCount.visibility = View.VISIBLE
                binding.tvCollectUnreadCount.setTextNormal(it.notReadCollectNum)
            } else {
                binding.tvCollectUnreadCount.visibility = View.GONE
            }
            if (it.notReadTaskNum > 0) {
                binding.tvTaskUnreadCount.visibility = View.VISIBLE
                binding.tvTaskUnreadCount.setTextNormal(it.notReadTaskNum)
            } else {
                binding.tvTaskUnreadCount.visibility = View.GONE
            }
        }
        LiveBus.get("userInfo_refresh", String::class.java).observe(this) {
            onDataRefresh()
        }
        // Only the "loginRefresh" type reloads the page, and it clears the current equity first
        // just like onDataRefresh.
        LiveBus.get("refresh", RefreshType::class.java).observe(this) {
            if (it.type == "loginRefresh") {
                viewModel.currentEquity = null
                onDataRefresh()
            }
        }
        // Sticky observation also delivers a close event posted before this observer was attached,
        // so the shadow cannot stay visible after the popup is gone.
        LiveBus.get("close_qr_code_pop_tag", String::class.java).observeSticky(this) {
            binding.tvShadow.visibility = View.GONE
        }
        // On logout the account cards and certification switch are hidden and the stored user info
        // is cleared.
        LiveBus.get("log_out", String::class.java).observe(this) {
            binding.clNormalAccount.visibility = View.GONE
            binding.clVerifiedAccount.visibility = View.GONE
            binding.tvCertificationSwitching.visibility = View.GONE
            binding.constraintPlatinum.visibility = View.GONE
            UserInfoUtil.getInstance().clearAll()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showQrCodeGroupPopup() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_qr_code_group_list, null)
        view.findViewById<View>(R.id.tv_qr_code_up)!!.setOnClickListener {
            mRecommendWindow?.dissmiss()
        }

        homeMineQrGroupPopAdapter!!.items = qrCodeGroupPopList
        homeMineQrGroupPopAdapter!!.setOnItemClickListener(object :
            BaseRecyclerAdapter.OnItemClickListener<QrCodeGroup> {
            override fun onItemClick(itemView: Any, item: QrCodeGroup, position: Int) {
                if (itemView is TextView && itemView.id == R.id.tv_qr_code_receiver) {
                    if (item.type == "1") {
                        gotoSignQrCodePage(item)
                    } else if (item.type == "2") {
                        gotoSignQrCodeExhibitorPage(item)
                    }
                }
            }
        })
        val rcvQrCodeGroup: RecyclerView = view.findViewById(R.id.rcv_qr_code_group_inner)!!

        RecyclerViewBuilder.getInstance()
            .createDefault(context, rcvQrCodeGroup, homeMineQrGroupPopAdapter)
            .addItemDecoration(customDivider())

        // size(-1, -2) gives MATCH_PARENT width and WRAP_CONTENT height. Because outside touches
        // are disabled, the popup closes only through tv_qr_code_up.
        mRecommendWindow = CustomPopWindow.PopupWindowBuilder(context)
            .setView(view)
            .size(-1, -2)
            .enableBackgroundDark(false)
            .setBgDarkAlpha(0.5f)
            .setOutsideTouchable(false)
            .setAnimationStyle(R.style.top_popupWindow_style)
            .create()
            .showAsDropDown(binding.llContent, 0, 0)

        mRecommendWindow?.setPage("qrCodeList")
        // The mask is stretched to full screen height while the popup is open. tvShadow is hidden
        // again by the "close_qr_code_pop_tag" event.
        binding.flMask.layoutParams.height = ScreenUtils.getScreenHeight(context)
        binding.tvShadow.visibility = View.VISIBLE
    }

    /**
     * 去二维码报名页面
     * @param item QrCodeGroup
     */
    private fun gotoSignQrCodePage(item: QrCodeGroup) {
        val url: String = String.format(WebUrl.signQrCode, item.groupId)
        WebRouterUtil.startAct(context, url)
    }

    /**
     * 去展商端二维码报名页面
     * @param item QrCodeGroup
     */
    private fun gotoSignQrCodeExhibitorPage(item: QrCodeGroup) {
        val url: String = String.format(WebUrl.signQrCodeExhibitor, item.groupId)
        WebRouterUtil.startAct(context, url)
    }

    /**
     * 自定义分割线
     * @return CustomDecoration
     */
    private fun customDivider(): CustomDecoration {
        val itemDecoration = CustomDecoration(
            context, LinearLayoutManager.VERTICAL, false
        )
        val drawable = ContextCompat.getDrawable(appContext, R.drawable.custom_blank_divider)
        itemDecoration.setDrawable(drawable!!)
        return itemDecoration
    }

    /**
     * The loading UI is shown before the request. The rights page opens only for a non-null result
     * and carries its name and formatted expiry date.
     */
    private fun showRightsPopup(sendRecordId: String) {
        showLoadingUI(true)
        viewModel.rightsBean.removeObservers(this)
        val staleBean = viewModel.rightsBean.value
        viewModel.getRightsManually(sendRecordId)
        viewModel.rightsBean.observe(this) {
            if (it != null && it !== staleBean) {
                RouterUtils.getInstance().builds("/basics/rightsPop")
                    .withString("skuName", it.equityPackageName)
                    .withString(
                        "deadlineDate",
                        DateUtil.formatDate(it.expiryTime, DateUtil.FORMAT_Y_M_D).toString()
                    )
                    .navigation(context)
            }
        }
    }

    fun jumpToMemberEnter() {
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("/member/enter")
                .arguments(LinkedHashMap()).build()
        )
    }

    /**
     * 设置权益
     */
    @SuppressLint("SetTextI18n")
    private fun setAuthenticationPower(it: UserInfoBean) {
        // The bean is stored before the equity check so that clicks bound later read the newest
        // data.
        userInfoBean = it
        // With no current equity the whole card, the team entry and llContent are left as they
        // were; only userInfoBean is updated above, so later clicks and pickers still see the
        // newest bean.
        val currentEquity = viewModel.currentEquity ?: return
        // Grade "1" shows the free normal-member card only when materialAuthVO is null or empty;
        // otherwise all three cards are hidden. For a grade other than "1", "2" or "3" no branch
        // runs, so isShowIdentity keeps its value from the previous call.
        if (currentEquity.grade == "1") {
            if (userInfoBean.materialAuthVO == null || userInfoBean.materialAuthVO!!.size == 0
            ) {
                binding.clNormalAccount.visibility = View.VISIBLE
                binding.constraintPlatinum.visibility = View.GONE
                binding.clVerifiedAccount.visibility = View.GONE
                binding.tvCertificationSwitching.visibility = View.GONE
                binding.tvNormalContent.text = "限时免费"
                binding.tvNormalReceive.text = "立即领取"
                isShowIdentity = true
            } else {
                binding.clNormalAccount.visibility = View.GONE
                binding.constraintPlatinum.visibility = View.GONE
                binding.clVerifiedAccount.visibility = View.GONE
                binding.tvCertificationSwitching.visibility = View.GONE
                isShowIdentity = false
            }
            binding.tvCurrentIdentity.visibility = View.GONE
            binding.tvIdentityPlatinum.visibility = View.GONE
            binding.tvIdentityCert.visibility = View.GONE
            binding.tvNoIdentity.visibility = View.VISIBLE
        } else if (currentEquity.grade == "2") {
            binding.clVerifiedAccount.visibility = View.VISIBLE
            isShowIdentity = true
            // 显示认证切换的判断
            if (userInfoBean.identityPackage!!.size <= 1) {
                binding.tvCertificationSwitching.visibility = View.GONE
            } else {
                binding.tvCertificationSwitching.visibility = View.VISIBLE
            }
            binding.clNormalAccount.visibility = View.GONE
            binding.constraintPlatinum.visibility = View.GONE
            binding.tvIdentityName.text = viewModel.currentEquity!!.identityName
            // mainStatus "0", "1" and "2" each set their own prompt and click target; any other
            // value is treated as settled and uses status "3". For "0" the button is hidden for
            // PRODUCT_MANAGER and WHOLEASALER.
            if (userInfoBean.mainStatus == "0") {
                binding.tvVerifiedContent.text = "填写完整资料，在首页对应模块会展示主页信息"
                binding.tvVerifiedReceive.text = "我要入驻"
                jumpToVerified("0")
                if (userInfoBean.identity == "PRODUCT_MANAGER" || userInfoBean.identity == "WHOLEASALER") {
                    binding.tvVerifiedReceive.visibility = View.GONE
                } else {
                    binding.tvVerifiedReceive.visibility = View.VISIBLE
                }
            } else if (userInfoBean.mainStatus == "1") {
                binding.tvVerifiedContent.text = "填写完整资料，在首页对应模块会展示主页信息"
                binding.tvVerifiedReceive.text = "申请中"
                jumpToVerified("1")
            } else if (userInfoBean.mainStatus == "2") {
                binding.tvVerifiedContent.text = "您填写的资料不正确，请修改后再次提交申请"
                binding.tvVerifiedReceive.text = "修改"
                jumpToVerified("2")
            } else {
                binding.tvVerifiedContent.text = "已入驻，可升级白金会员享更多权益"
                binding.tvVerifiedReceive.text = "升级白金"
                jumpToVerified("3")
            }
            binding.tvCurrentIdentity.visibility = View.VISIBLE
            binding.tvIdentityPlatinum.visibility = View.GONE
            binding.tvIdentityCert.visibility = View.VISIBLE
            binding.tvNoIdentity.visibility = View.GONE
            binding.tvCurrentIdentity.text = viewModel.currentEquity!!.identityName
        } else if (currentEquity.grade == "3") {
            binding.clVerifiedAccount.visibility = View.GONE
            binding.tvCertificationSwitching.visibility = View.GONE
            binding.clNormalAccount.visibility = View.GONE
            binding.constraintPlatinum.visibility = View.VISIBLE
            // 显示身份切换的判断
            if (userInfoBean.identityPackage!!.size <= 1) {
                binding.tvIdentitySwitching.visibility = View.GONE
            } else {
                binding.tvIdentitySwitching.visibility = View.VISIBLE
            }
            isShowIdentity = true
            binding.tvPlatinumName.text = viewModel.currentEquity!!.identityName
            binding.tvPlatinumTips.text = "白金会员 $enterpriseEdition"
            // expiryStatus "1" shows only the deadline, "2" adds the "即将到期" reminder, and any
            // other value is shown as expired.
            if (userInfoBean.expiryStatus == "1") {
                binding.tvPlatinumContent.text =
                    "截止：" + DateUtil.formatDate(userInfoBean.expiryTime, DateUtil.FORMAT_Y_M_D)
                binding.tvReminder.visibility = View.GONE
            } else if (userInfoBean.expiryStatus == "2") {
                binding.tvPlatinumContent.text =
                    "截止：" + DateUtil.formatDate(userInfoBean.expiryTime, DateUtil.FORMAT_Y_M_D)
                binding.tvReminder.visibility = View.VISIBLE
                binding.tvReminder.text = "即将到期"
            } else {
                binding.tvPlatinumContent.text = "会员权益已失效"
                binding.tvReminder.visibility = View.VISIBLE
                binding.tvReminder.text = "已过期"
            }
            binding.tvCurrentIdentity.visibility = View.VISIBLE
            binding.tvIdentityPlatinum.visibility = View.VISIBLE
            binding.tvIdentityCert.visibility = View.GONE
            binding.tvNoIdentity.visibility = View.GONE
            binding.tvCurrentIdentity.text = viewModel.currentEquity!!.identityName
        }
        // llContent, which is also the popup anchor, is visible only when the grade branch chose
        // to show identity.
        if (isShowIdentity) {
            binding.llContent.visibility = View.VISIBLE
        } else {
            binding.llContent.visibility = View.GONE
        }
        // "我的团队" is offered only when teamUserId is null and the grade is "3"; every other case
        // shows "绑定企业". Without a token this opens the login page as soon as the data is bound,
        // not when the user taps.
        if (userInfoBean.teamUserId != null || viewModel.currentEquity!!.grade != "3") {
            if (StringUtil.isEmpty(UserInfoUtil.getInstance().nowToken)) {
                RouterUtils.getInstance().builds("/login/user_login").navigation()
            } else {
                binding.tvIdentityProtal.text = "绑定企业"
                binding.clIdentityProtal.singleClick(BoundEnterpriseAction)
            }
        } else {
            binding.tvIdentityProtal.text = "我的团队"
            binding.clIdentityProtal.singleClick {
                if (userInfoBean.isAllExpire == 1) {
                    ToastUtils.show("您的白金身份已过期")
                } else {
                    FlutterBoost.instance().open(
                        FlutterBoostRouteOptions.Builder()
                            .pageName("/member/employee_management")
                            .arguments(HashMap())
                            .build()
                    )
                }
            }
        }
    }

    /**
     * The status is bound into the click handler, so it is replaced on every bind.
     */
    private fun jumpToVerified(status: String) {
        binding.tvVerifiedReceive.singleClick(JumpToVerifiedAction(status, this))
    }

    private fun showPickerView() {
        val list: MutableList<String> = mutableListOf()
        // Entries with a null identityName are left out of the picker.
        val equityList = viewModel.equityPackageList.value?.filter { it.identityName != null }.orEmpty()
        equityList.forEach {
            list.add(it.identityName ?: return@forEach)
        }
        val pvOptions = OptionsPickerBuilder(
            context
        ) { options1, _, _, _ ->
            val bean = equityList[options1]
            // currentEquity is changed locally before the switch request is posted, so the card
            // reflects the chosen identity on the next user-info bind.
            viewModel.currentEquity = bean
            viewModel.postSwitchIdentity(bean)
        }
            .setTitleText("切换身份")
            .setTitleSize(16)
            .setDividerColor(Color.WHITE)
            .setTextColorCenter(Color.BLACK)
            .setCancelColor(Color.RED)
            .setSubCalSize(14)
            .setSubmitColor(Color.RED)
            .setSubCalSize(14)
            .setContentTextSize(16)
            .build<String>()
        pvOptions.setPicker(list) // 一级选择器
        pvOptions.show()
    }

    private fun showOut() {
        // Touching outside the dialog does not dismiss it; only the two actions close it.
        QMUIDialog.MessageDialogBuilder(context).setTitle("确认退出该账号吗？")
            .setCanceledOnTouchOutside(false)
            .addAction("取消") { dialog, _ -> dialog.dismiss() }
            .addAction(0, "确定", 2) { dialog, _ ->
                viewModel.postLoginOut()
                dialog.dismiss()
                // After the logout request the app returns to main tab 0 and the page scrolls back
                // to the top, so it reopens there.
                RouterUtils.getInstance()
                    .builds("/app/main").withString("index", "0").navigation()
                binding.nestedScrollView.scrollTo(0, 0) // 滚动回顶部
            }
            .create(mCurrentDialogStyle)
            .show()
    }

    /**
     * User info is refetched every time this tab becomes visible; onResume refetches it as well.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) viewModel.getUserInfo()
    }

    override fun onResume() {
        super.onResume()
        viewModel.getUserInfo()
        viewModel.getUnreadCount()
    }

    override fun onDestroyView() {
        notificationListenerRemover?.remove()
        notificationListenerRemover = null
        super.onDestroyView()
    }

    override fun getPathName(): String {
        return "首页-我的"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_mine
    }
}
