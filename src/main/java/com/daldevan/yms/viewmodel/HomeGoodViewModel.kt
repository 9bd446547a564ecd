/*
 * Runs two home-screen requests and publishes their results as LiveData: an update check that sets
 * update, and an ad-list load that sets adList and getDataSuccess. Each request runs inside
 * launchOnUI through ApiClient.requestSafely, registers its result handlers and then calls
 * procceed().
 */
package com.daldevan.yms.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldevan.android.lib.util.AppUtils
import com.daldevan.basics.model.Update
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.init.DraftUtils
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.model.AdBean
import com.daldevan.common.model.GetUpdate
import com.daldevan.common.model.PostDto
import com.daldevan.yms.api.AppInterface

class HomeGoodViewModel : BaseAppViewModel() {
    var getDataSuccess = MutableLiveData<Boolean>()
    var adList = MutableLiveData<List<AdBean>>()
    var update = MutableLiveData<Update>()
    fun getUpdateInfo(version: String) {
        // The channel is read before the coroutine starts and is sent with "0" and the caller's
        // version.
        val channel = UserInfoUtil.getInstance().getChannel()
        launchOnUI {
            ApiClient.getInstance().requestSafely(AppInterface::class.java) {
                getUpdateInfo(PostDto(filterType = GetUpdate("0", channel, version)))
            }.apply {
                doSuccess {
                    if (it != null) {
                        // A version the user chose to ignore is never offered again
                        if(!DraftUtils.getIgnoreVersion().equals(it.version)&&AppUtils.haveNewVersion(version, it.version!!)){
                            // Set only when the server's version is not ignored and
                            // AppUtils.haveNewVersion reports it as newer, so observers never see
                            // an offer for the current version.
                            update.value=it
                        }

                    }
                }
                procceed()
            }

        }
    }

    fun loadAdList() {
        launchOnUI {
            ApiClient.getInstance().requestSafely(AppInterface::class.java) {
                getAdList(PostDto(filterType = "AD_APP_FIND_GOODS_INDEX"))
            }.apply {
                doSuccess {
                    if(it!=null) {
                        adList.value = it!!
                    }
                    // True even for a null body, in which case adList keeps its previous value.
                    getDataSuccess.value = true
                }
                // On failure adList is left as it was.
                doFailure { code, msg ->
                    getDataSuccess.value = false
                }
                procceed()
            }

        }
    }

}
