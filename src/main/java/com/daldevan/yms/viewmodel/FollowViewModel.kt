/*
 * Loads paged task lists (a column's tasks or the tasks the user follows), posts collect actions,
 * and fetches a task's WeChat ID and phone number, publishing each outcome through LiveData. Every
 * request runs inside launchOnUI through ApiClient.requestSafely against AppInterface, and its
 * success or failure callback sets the matching LiveData. The paging fields pageNum, pageSize and
 * totalPage come from BaseAppViewModel. getFollowTask reads tabState, type, dateNum and
 * nowLocation when it builds the request, so setTabState, the filters and getLocation must run
 * before it for their values to be sent.
 */
package com.daldevan.yms.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.model.EmptyBody
import com.daldevan.common.model.LikeCollect
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.TaskBean
import com.daldevan.yms.api.AppInterface

/** The task columns of the 赚钱 tab (HomeMoneyChildBaseFragment) name this view model so. */
typealias TaskFollowViewModel = FollowViewModel

class FollowViewModel : BaseAppViewModel() {

    //关注列表
    var getDataSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var followList: MutableLiveData<List<TaskBean>> = MutableLiveData()
    /**
     * Writable only here; observers get the read-only view from isCompleted().
     */
    private val isCompleted: MutableLiveData<Boolean> = MutableLiveData()
    fun isCompleted(): LiveData<Boolean> = isCompleted
    var phone: MutableLiveData<String> = MutableLiveData()
    var weChat: MutableLiveData<String> = MutableLiveData()

    // 赚钱 task columns: the same list under the names the columns read, its filters, the to-top flag, the device's place
    val getListSuccess get() = getDataSuccess
    /**
     * Both getters return the same LiveData objects as getDataSuccess and followList, so an
     * observer of either name sees the same updates.
     */
    val taskBeanList get() = followList
    var type: String? = null
    var dateNum: String? = null
    /**
     * Starts at 0, so a column's tasks are requested until setTabState says otherwise; it is sent
     * as a string.
     */
    private var tabState = 0
    var showTop = MutableLiveData<Boolean>()
    /**
     * Stays null until getLocation yields a fix.
     */
    var nowLocation = MutableLiveData<Location?>()

    /** 0: a column's tasks; 1: the tasks the user follows. */
    fun setTabState(state: Int) {
        tabState = state
    }

    /**
     * A page of tasks of the column demandObject (all columns when null), of the tab's type and date range, nearest
     * first once the device's place is known.
     */
    fun getFollowTask(demandObject: String?, showLoading: Boolean) {
        // Loading is shown only on request, and doFinish hides it again.
        if (showLoading) showLoadingUI(true)
        launchOnUI {
            ApiClient.instance
                .requestSafely(AppInterface::class.java) {
                    // The map allows null values, so a null type, demandObject or dateNum is still
                    // put as an entry.
                    val map = HashMap<String, Any?>()
                    map["tabState"] = tabState.toString()
                    map["type"] = type
                    map["demandObject"] = demandObject
                    map["dateNum"] = dateNum
                    // Coordinates are added only when a place is known; before getLocation
                    // succeeds, the request carries no latitude or longitude.
                    nowLocation.value?.let {
                        map["latitude"] = it.latitude
                        map["longitude"] = it.longitude
                    }
                    map["pageNum"] = pageNum
                    map["pageSize"] = pageSize
                    it.getFollowTaskList(PostDto<Any>(data = map))
                }
                .doSuccess {
                    // A null body leaves the list and totalPage unchanged but still reports
                    // success.
                    it?.let { bean ->
                        followList.value = bean.records
                        totalPage = bean.totalPage
                    }
                    getDataSuccess.value = true
                }
                .doFailure { _, _ ->
                    getDataSuccess.value = false
                }
                .doFinish { showLoadingUI(false) }
                .procceed()
        }
    }

    /** The device's last known place, else its next fix (callers hold the location permission). */
    @SuppressLint("MissingPermission")
    fun getLocation() {
        val manager = Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = manager.getProviders(true)
        // Takes the newest cached fix across all enabled providers; with a fix at time 1000 from
        // one and 2000 from another, the 2000 fix wins.
        val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (last != null) {
            nowLocation.value = last
        } else if (providers.isNotEmpty()) {
            // With no cached fix, one update is requested from the first enabled provider and
            // delivered on the main looper. With no enabled provider, nowLocation keeps its old
            // value.
            manager.requestSingleUpdate(providers[0], { nowLocation.value = it }, Looper.getMainLooper())
        }
    }

    /**
     * 关注的任务列表
     * */
    fun getFollowyList() {
        launchOnUI {
            ApiClient.instance
                .requestSafely(AppInterface::class.java) {
                    // The map is non-null: tabState is fixed at "1" and type is the literal string
                    // "null". Unlike getFollowTask, this shows no loading UI and has no doFinish.
                    val map = HashMap<String, Any>()
                    map["tabState"] = "1"
                    map["type"] = "null"
                    map["pageNum"] = pageNum
                    map["pageSize"] = pageSize
                    val param = PostDto<Any>(data = map)
                    it.getFollowTaskList(param)
                }
                .doSuccess {
                    it?.let { bean ->
                        followList.value = bean.records
                        //记录总页码
                        totalPage = bean.totalPage
                    }
                    getDataSuccess.value = true
                }
                .doFailure { _, _ ->
                    getDataSuccess.value = false
                }
                .procceed()
        }
    }

    /**
     * 收藏
     */
    fun postCollect(sourceId: String, collectType: String) {
        launchOnUI {
            ApiClient.instance
                .requestSafely(AppInterface::class.java) {
                    val data = LikeCollect(
                        sourceId = sourceId,
                        collectType = collectType
                    )
                    val param = PostDto(
                        data = data
                    )
                    it.postCollect(param)
                }
                .doSuccess {
                    // Success sets true; failure sets false and toasts the server message.
                    isCompleted.value = true
                }
                .doFailure { _, msg ->
                    isCompleted.value = false
                    ToastUtils.show(msg)
                }
                .procceed()
        }
    }

    fun copyWechat(dataId: String) {
        launchOnUI {
            ApiClient.instance
                .requestSafely(AppInterface::class.java) {
                    val body = EmptyBody()
                    // Sends only dataId with an empty body. weChat changes only on success, and a
                    // failure leaves it unchanged.
                    val param = PostDto<Any>(
                        dataId = dataId,
                        jsonData = body
                    )
                    it.copyWechat(param)
                }
                .doSuccess {
                    weChat.value = it
                }
                .procceed()
        }
    }

    fun copyPhone(dataId: String) {
        launchOnUI {
            ApiClient.instance
                .requestSafely(AppInterface::class.java) {
                    val body = EmptyBody()
                    // Same request shape as copyWechat, but it updates phone, and only on success.
                    val param = PostDto<Any>(
                        dataId = dataId,
                        jsonData = body
                    )
                    it.copyPhone(param)
                }
                .doSuccess {
                    phone.value = it
                }
                .procceed()
        }
    }
}
