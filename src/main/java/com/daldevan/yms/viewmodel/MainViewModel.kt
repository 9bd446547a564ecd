/*
 * Loads the signed-in user's profile, VIP popup data, resident guide popup data, a per-channel
 * flag for showing money and the home popup ads, and publishes each result into its own LiveData
 * for the UI to observe. Each fetch runs inside launchOnUI through ApiClient.requestSafely, with
 * success and failure handlers chained before procceed. The user, VIP and resident guide fetches
 * return early when no token is stored; the money flag and ad fetches run without one.
 */
package com.daldevan.yms.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.AppUtils
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.model.AdBean
import com.daldevan.common.model.DicPostBean
import com.daldevan.common.model.EmptyBody
import com.daldevan.common.model.NewVipPopBean
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.ResidentGuidePopData
import com.daldevan.common.model.ResidentGuidePostData
import com.daldevan.common.model.UserInfoBean
import com.daldevan.common.model.VipPopBean
import com.daldevan.yms.api.AppInterface

class MainViewModel : BaseAppViewModel() {
    var userInfoBean: MutableLiveData<UserInfoBean> = MutableLiveData()
    var newVipPopBean: MutableLiveData<NewVipPopBean> = MutableLiveData()
    var vipPopBean: MutableLiveData<VipPopBean> = MutableLiveData()
    var residentGuidePopData: MutableLiveData<ResidentGuidePopData> = MutableLiveData()
    var showMoney: MutableLiveData<Boolean> = MutableLiveData()
    var adList: MutableLiveData<List<AdBean>> = MutableLiveData()

    /**
     * Cleared inside the request block, so later getNewVipInfo calls are skipped even if that
     * request failed, until a caller sets it back to true.
     */
    var needGetVipInfo = true

    init {
        // Money stays hidden until getShowMoney_2 gets a successful response, so a failed lookup
        // keeps it hidden.
        showMoney.value = false
    }

    fun getUserInfo() {
        // With no token, no request is made and userInfoBean keeps its previous value.
        if (UserInfoUtil.getInstance().nowToken.isNullOrEmpty())
            return
        launchOnUI{
            ApiClient.getInstance().requestSafely(AppInterface::class.java){
                it.getUserInfo(PostDto(data = null))
            }.doSuccess {
                // A null body on success leaves both the saved user info and userInfoBean
                // unchanged, while a failure pushes null so observers can react.
                it?.let {
                    UserInfoUtil.getInstance().saveUserInfo(it)
                    userInfoBean.value = it
                }
            }.doFailure { code, msg ->
                userInfoBean.value = null
            }.procceed()
        }
    }

    fun getNewVipInfo() {
        if (!UserInfoUtil.getInstance().nowToken.isNullOrEmpty() && needGetVipInfo) {
            launchOnUI {
                ApiClient.getInstance().requestSafely(AppInterface::class.java) {
                    needGetVipInfo = false
                    it.getNewVipInfo(PostDto(data = EmptyBody()))
                }.doSuccess {
                    // Unlike getUserInfo, a null body is posted as it is.
                    newVipPopBean.value = it
                }.procceed()
            }
        }
    }


    fun getVipInfo(){
        if (UserInfoUtil.getInstance().nowToken.isNullOrEmpty())
            return
        launchOnUI {
            ApiClient.getInstance().requestSafely(AppInterface::class.java) {
                it.getVipInfo(PostDto(data = EmptyBody()))
            }.doSuccess {
                vipPopBean.value = it
            }.procceed()
        }
    }

    fun getResidentGuideInfo(hasPop: String?){
        if (UserInfoUtil.getInstance().nowToken.isNullOrEmpty())
            return
        launchOnUI {
            ApiClient.getInstance().requestSafely(AppInterface::class.java) {
                // hasPop is passed through unchanged, null included.
                it.getResidentGuideInfo(PostDto(data = ResidentGuidePostData(hasPop)))
            }.doSuccess {
                residentGuidePopData.value = it
            }.procceed()
        }
    }

    fun getShowMoney_2() {
        val channel = UserInfoUtil.getInstance().getChannel()
        val versionName = AppUtils.getAppVersionName()
        launchOnUI {
            ApiClient.getInstance().requestSafely(AppInterface::class.java) {
                it.getIdentityList(PostDto(data = DicPostBean(channel)))
            }.doSuccess {
                // money is hidden when the current app version is listed for this channel
                var showMoneyReal = true
                // For example, with versionName 2.3.0 and details named 2.2.0 and 2.3.0, the scan
                // stops at the second entry and posts false, while a null body or no match posts
                // true.
                it?.let {
                    run outerLoop@{
                        it.details.forEach {
                            if (versionName == it.detailName) {
                                showMoneyReal = false
                                return@outerLoop
                            }
                        }
                    }
                }
                showMoney.value = showMoneyReal
            }.procceed()
        }
    }

    fun getAdList_2() {
        launchOnUI {
            ApiClient.getInstance().requestSafely(AppInterface::class.java) {
                // A null body keeps the previous ad list, and failures change nothing.
                it.getAdList(PostDto(data = "AD_APP_HOME_BULLET_FRAME"))
            }.doSuccess {
                it?.let {
                    adList.value = it
                }
            }.doFailure { code, msg ->

            }.procceed()
        }
    }
}
