/*
 * Backs the personal-center tab: it holds LiveData the screen observes and fills it from network
 * calls, each run through ApiClient.requestSafely inside launchOnUI with success, failure and
 * finish callbacks. Most loaders skip the request when the stored token is empty. getUserInfo is
 * the hub: it saves the returned user, settles currentEquity, publishes the package lists, then
 * rebuilds the entrance grid from userInfoBean, currentEquity and redDotsBean. The grid reads
 * those values only while getEntrancesItemList runs, so a change to any of them reaches the grid
 * on the next rebuild.
 */
package com.daldevan.yms.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.model.CertificationPackage
import com.daldevan.common.model.EntrancesItem
import com.daldevan.common.model.EquityPackage
import com.daldevan.common.model.IdentityType
import com.daldevan.common.model.PersonalNum
import com.daldevan.common.model.QrCodeGroup
import com.daldevan.common.model.RedDotsBean
import com.daldevan.common.model.RightsBean
import com.daldevan.common.model.RightsPackage
import com.daldevan.common.model.TagsPackge
import com.daldevan.common.model.UserInfoBean
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.router.WebUrl
import com.daldevan.resource.R
import com.daldevan.yms.api.AppInterface

class MainMineViewModel : BaseAppViewModel() {

    /**
     * Identity package that the grid and the benefits entry are built from; set by
     * postSwitchIdentity, or by getUserInfo from UserInfoUtil.currentPackage while still null.
     * getEntrancesItemList dereferences it with !!, so it must be set before a user without
     * teamUserId reaches the grade check.
     */
    var currentEquity: EquityPackage? = null

    /**
     * 个人中心相关数据
     */
    var personalNum = MutableLiveData<PersonalNum>()
    /**
     * Falls back to 0 on any failed request, so the badge clears instead of keeping an old count.
     */
    var unReadMsgCount = MutableLiveData<Int>()
    var helperAccount = MutableLiveData<String>()
    var equityPackageList = MutableLiveData<List<EquityPackage>>()
    var certificationPackageList = MutableLiveData<List<CertificationPackage>>()
    var rightsPackageList = MutableLiveData<List<RightsPackage>>()
    var nowIdentity = MutableLiveData<String>()
    var userInfoBean = MutableLiveData<UserInfoBean>()

    var entrancesItemList = MutableLiveData<List<EntrancesItem>>()
    var showMoney = MutableLiveData<Boolean>()
    var redDotsBean = MutableLiveData<RedDotsBean>()
    var rightsBean = MutableLiveData<RightsBean>()
    var qrCodeGroupList = MutableLiveData<List<QrCodeGroup>>()
    var qrCodeGroupPopList = MutableLiveData<List<QrCodeGroup>>()
    var tagsItemList = MutableLiveData<List<TagsPackge>>()

    /**
     * Gives showMoney a value before the server answers, so observers read false rather than null
     * until getShowMoney_2 succeeds.
     */
    init {
        showMoney.value = false
    }

    /**
     * With no token, no request is made and unReadMsgCount keeps whatever value it already had.
     */
    fun getUnreadCount() {
        if (!UserInfoUtil.getInstance().nowToken.isNullOrEmpty())
            launchOnUI {
                ApiClient.getInstance()
                    .requestSafely(AppInterface::class.java) { unreadCountRequest() }
                    .doSuccess { unReadMsgCount.value = it }
                    .doFailure { _, _ -> unReadMsgCount.value = 0 }
                    .procceed()
            }
    }

    /**
     * Token-gated like the other loaders; isPop is passed unchanged to loadExhibitorActivityList.
     */
    fun getExhibitorActivityList(isPop: Boolean) {
        if (!UserInfoUtil.getInstance().nowToken.isNullOrEmpty())
            launchOnUI { loadExhibitorActivityList(isPop) }
    }

    /**
     * The result goes to onRedDotsLoaded together with this view model; the grid picks up
     * redDotsBean only when getEntrancesItemList runs.
     */
    fun getRedDots() {
        if (!UserInfoUtil.getInstance().nowToken.isNullOrEmpty())
            launchOnUI {
                ApiClient.getInstance()
                    .requestSafely(AppInterface::class.java) { requestRedDots(it) }
                    .doSuccess { onRedDotsLoaded(this@MainMineViewModel, it) }
                    .doFailure { code, msg -> onRedDotsFailed(code, msg) }
                    .procceed()
            }
    }

    // A missing flag counts as "show the dot"; only an explicit 0 hides it
    private fun isShowRedDot(type: Int?): Boolean {
        type?.let {
            // Any non-zero flag, for example 1 or 2, falls through to true just like a null one.
            if (it == 0) return false
        }
        return true
    }

    /**
     * Builds the grid in a fixed order and publishes it once at the end. If userInfoBean has no
     * value yet it returns before publishing, so entrancesItemList keeps its previous value.
     */
    internal fun getEntrancesItemList() {
        val list = ArrayList<EntrancesItem>()
        if (userInfoBean.value == null)
            return
        UserInfoUtil.getInstance().haveVip(currentEquity)
        val isChildAccount = UserInfoUtil.getInstance().isChildAccount
        // Each label check is made once against currentEquity, and the conditional entries below
        // reuse the results.
        val haveIdentityLabel1518 = UserInfoUtil.getInstance()
            .haveIdentity(currentEquity, true, "USER_LABEL_IDENT_RETAILER")
        val haveIdentityLabel1516 = UserInfoUtil.getInstance()
            .haveIdentity(currentEquity, true, "USER_LABEL_IDENT_RED")
        val haveIdentityLabel1517 = UserInfoUtil.getInstance()
            .haveIdentity(currentEquity, true, "USER_LABEL_IDENT_BRAND")
        val haveIdentityLabel1519 = UserInfoUtil.getInstance()
            .haveIdentity(currentEquity, true, "USER_LABEL_IDENT_FACTORY")
        val haveIdentityLabel1520 = UserInfoUtil.getInstance()
            .haveIdentity(currentEquity, true, "USER_LABEL_IDENT_SERVICE_PROVIDER")
        val haveIdentityLabel1526 = UserInfoUtil.getInstance()
            .haveIdentity(currentEquity, true, "USER_LABEL_IDENT_RED_ORG")
        // Snapshot captured by the homepage click lambdas; settledHomePage still prefers the live
        // userInfoBean.value at click time.
        val nowUserInfoBean = userInfoBean.value
        // The first five entries are always added; order, invoice and contract take their dot from
        // the matching redDotsBean field, while trade record and business card pass no showRedDot
        // and use the constructor default.
        list.add(
            EntrancesItem(
                "我的订单",
                R.drawable.icon_home_my_order,
                showRedDot = isShowRedDot(redDotsBean.value?.order)
            ) {
                OpenOrderList()
            })
        list.add(
            EntrancesItem(
                "我的发票",
                R.drawable.icon_home_my_bill,
                showRedDot = isShowRedDot(redDotsBean.value?.invoice)
            ) {
                OpenInvoiceList()
            })
        list.add(
            EntrancesItem(
                "我的合同",
                R.drawable.icon_home_my_contract,
                showRedDot = isShowRedDot(redDotsBean.value?.contract)
            ) {
                OpenContractManagement()
            })
        list.add(
            EntrancesItem(
                "交易记录",
                R.drawable.icon_home_my_money_record
            ) {
                OpenTradeRecord()
            })
        list.add(
            EntrancesItem(
                "我的名片",
                R.drawable.icon_home_my_business_card
            ) {
                WebRouterUtil.startAct(
                    Utils.getApp(),
                    WebUrl.myBusinessCard
                )
            })
        // Owner-only block: entered only when teamUserId is null and the package grade is "3". A
        // user with a teamUserId, or with grade "1", gets none of the homepage entries nor
        // sub-account management.
        if (nowUserInfoBean?.teamUserId == null)
            if (currentEquity!!.grade == "3") {
                // All identity homepages share the currentIdentity dot; shop, factory,
                // service-provider and red pages open through settledHomePage, while brand opens
                // OpenBrandIdentity.
                if (haveIdentityLabel1518)
                    list.add(
                        EntrancesItem(
                            "店铺主页",
                            R.drawable.icon_home_my_page,
                            showRedDot = isShowRedDot(redDotsBean.value?.currentIdentity)
                        ) {
                            settledHomePage(nowUserInfoBean)
                        })
                if (haveIdentityLabel1517)
                    list.add(
                        EntrancesItem(
                            "品牌管理",
                            R.drawable.icon_home_my_brand_page,
                            showRedDot = isShowRedDot(redDotsBean.value?.currentIdentity)
                        ) {
                            OpenBrandIdentity()
                        })
                if (haveIdentityLabel1519)
                    list.add(
                        EntrancesItem(
                            "工厂主页",
                            R.drawable.icon_home_factory,
                            showRedDot = isShowRedDot(redDotsBean.value?.currentIdentity)
                        ) {
                            settledHomePage(nowUserInfoBean)
                        })
                if (haveIdentityLabel1520)
                    list.add(
                        EntrancesItem(
                            "服务商主页",
                            R.drawable.icon_home_service_provider,
                            showRedDot = isShowRedDot(redDotsBean.value?.currentIdentity)
                        ) {
                            settledHomePage(nowUserInfoBean)
                        })
                // Either red label yields the entry, and a user holding both still gets only one.
                if (haveIdentityLabel1516 || haveIdentityLabel1526)
                    list.add(
                        EntrancesItem(
                            "红人主页",
                            R.drawable.icon_home_my_net_red,
                            showRedDot = isShowRedDot(redDotsBean.value?.currentIdentity)
                        ) {
                            settledHomePage(nowUserInfoBean)
                        })
                // Needs a main account and a positive subaccountMaximum; a maximum of 0 hides the
                // entry.
                if (!isChildAccount && userInfoBean.value!!.subaccountMaximum > 0) {
                    list.add(
                        EntrancesItem(
                            "子账号管理",
                            R.drawable.icon_home_my_sub_account
                        ) {
                            FlutterBoost.instance().open(FlutterBoostRouteOptions.Builder()
                                .pageName("/account/enter")
                                .arguments(HashMap())
                                .build())
                        })
                }
            }

        // Always added. currentEquity is read at click time, so after a switch the tap uses the
        // new package even before the grid is rebuilt: grade "1" opens the Flutter member page,
        // any other grade formats WebUrl.viewBenefits with the package id.
        list.add(
            EntrancesItem(
                "查看权益",
                R.drawable.icon_home_my_vip_benefits
            ) {
                if (currentEquity!!.grade == "1") {
                    FlutterBoost.instance().open(FlutterBoostRouteOptions.Builder()
                        .pageName("/member/enter")
                        .arguments(mutableMapOf())
                        .build())
                } else
                    WebRouterUtil.startAct(
                        Utils.getApp(),
                        String.format(WebUrl.viewBenefits, currentEquity!!.id),
                    )
            })

        // Unlike the shop page, these two entries depend only on their labels, not on teamUserId
        // or grade.
        if (haveIdentityLabel1518)
            list.add(
                EntrancesItem(
                    "我的礼包",
                    R.drawable.icon_home_my_gift
                ) {
                    OpenMyGiftBag()
                })
        if (haveIdentityLabel1526)
            list.add(
                EntrancesItem(
                    "旗下红人",
                    R.drawable.icon_home_flag_red_man
                ) {
                    OpenMacIdentity()
                })
        list.add(
            EntrancesItem(
                "我的优惠券",
                R.drawable.icon_home_coupon
            ) {
                OpenMyCoupons()
            })
        // One assignment, so observers never see a partly built list.
        entrancesItemList.value = list
    }

    /**
     * There is no failure handler, so a failed switch leaves currentEquity unchanged.
     */
    fun postSwitchIdentity(equityPackage: EquityPackage) {
        launchOnUI {
            ApiClient.getInstance()
                .requestSafely(AppInterface::class.java) { postSwitchIdentityRequest(it, equityPackage) }
                .doSuccess {
                    // Must be set before getUserInfo, because the refresh fills currentEquity only
                    // while it is null and would otherwise keep the old package.
                    currentEquity = equityPackage
                    getUserInfo()
                    postSwitchIdentitySuccess(this@MainMineViewModel, equityPackage)
                }
                .procceed()
        }
    }

    fun getPersonalNum_2() {
        if (!UserInfoUtil.getInstance().nowToken.isNullOrEmpty())
            launchOnUI {
                ApiClient.getInstance()
                    .requestSafely(AppInterface::class.java) { requestPersonalNum(it) }
                    .doSuccess { onPersonalNumLoaded(this@MainMineViewModel, it) }
                    .procceed()
            }
    }

    /**
     * Unlike the other loaders there is no token check here; needJump is forwarded to
     * onHelperAccountLoaded.
     */
    fun getHelperAccount(needJump: Boolean) {
        launchOnUI {
            ApiClient.getInstance()
                .requestSafely(AppInterface::class.java) { requestHelperAccount(it) }
                .doSuccess { onHelperAccountLoaded(this@MainMineViewModel, needJump, it) }
                .procceed()
        }
    }

    /**
     * The loading flag is raised before the request and always cleared in doFinish, whether the
     * call succeeds or fails.
     */
    fun getUserInfo() {
        if (UserInfoUtil.getInstance().nowToken.isNullOrEmpty()) return
        launchOnUI {
            _loadingEvent.value = true
            ApiClient.getInstance()
                .requestSafely(AppInterface::class.java) { userInfoRequest() }
                .doSuccess {
                    // The user's packages feed the lists the tab observes; the package of the
                    // user's identity is the current equity unless one was chosen here.
                    if (it != null) UserInfoUtil.getInstance().saveUserInfo(it)
                    if (currentEquity == null) currentEquity = UserInfoUtil.getInstance().currentPackage
                    equityPackageList.value = it?.identityPackage
                    certificationPackageList.value = it?.materialAuthVO
                    rightsPackageList.value = it?.equityReceiveList
                    tagsItemList.value = it?.cardLabelList
                    // With a null response every list and userInfoBean become null, and the
                    // rebuild below then returns early, leaving the old grid in place.
                    userInfoBean.value = it
                    getEntrancesItemList()
                }
                .doFailure { _, _ -> getEntrancesItemList() }
                .doFinish { _loadingEvent.value = false }
                .procceed()
        }
    }

    fun getRightsManually(sendRecordId: String) {
        // Not token-gated; the record id is passed unchanged to loadRights.
        launchOnUI { loadRights(this@MainMineViewModel, sendRecordId) }
    }

    fun getShowMoney_2() {
        // Channel and version are read before the coroutine starts and sent to the server; on
        // failure showMoney keeps its previous value, false at first.
        val channel = UserInfoUtil.getInstance().getChannel()
        val appVersionName = AppUtils.getAppVersionName()
        launchOnUI {
            ApiClient.getInstance()
                .requestSafely(AppInterface::class.java) { showMoneyRequest(channel, appVersionName) }
                .doSuccess { showMoney.value = it }
                .procceed()
        }
    }

    fun postLoginOut() {
        launchOnUI {
            _loadingEvent.value = true
            ApiClient.getInstance()
                .requestSafely(AppInterface::class.java) { postLoginOutRequest(it) }
                .doSuccess { postLoginOutSuccess() }
                .doFailure { _, msg -> ToastUtils.show(msg) }
                .doFinish { postLoginOutDone(this@MainMineViewModel) }
                .procceed(false)
        }
    }

    /**
     * Does nothing when the bean or its identity is null. The identity from the snapshot selects
     * the type, but jummper receives the live userInfoBean.value, falling back to the snapshot
     * only when that value is null.
     */
    private fun settledHomePage(nowUserInfoBean: UserInfoBean?) {
        nowUserInfoBean?.let {
            it.identity?.let { it1 ->
                IdentityType.createIdentity(it1)
                    .jummper(userInfoBean.value ?: it)
            }
        }
    }
}
