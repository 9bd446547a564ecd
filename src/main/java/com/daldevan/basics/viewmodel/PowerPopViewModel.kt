/*
 * Requests data from the basics API inside launchOnUI blocks and publishes the results through
 * LiveData for observers. Both methods send a PostDto through ApiClient.requestSafely, then store
 * a non-null success result in their own LiveData.
 */
package com.daldevan.basics.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldevan.basics.api.BasicsInterface
import com.daldevan.basics.model.EquityBean
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.model.PostDto

class PowerPopViewModel : BaseAppViewModel () {

    var equityList = MutableLiveData<List<EquityBean>>()
    fun getEquityList_2(){
        launchOnUI {
            ApiClient.instance.requestSafely(
                BasicsInterface::class.java
            ) {
                getEquityList(PostDto(data = null))
            }
                .doSuccess {
                    // A null response leaves the previous list in place rather than clearing it.
                    it?.let {
                        equityList.value = it
                    }
                }
                .doFinish{

                }.procceed()
        }
    }

    var path = MutableLiveData<String>()

    fun getAuthPath(type: String){
        // For example, type "0" becomes "2", while any other value, including an empty string,
        // becomes "1".
        val curType = if(type=="0")"2" else "1"
        launchOnUI {
            // Both values are sent as strings, and isNewAuth is always "0".
            val hashMap: Map<String, Any> = mapOf("type" to curType,"isNewAuth" to "0",)
            ApiClient.instance.requestSafely(
                BasicsInterface::class.java
            ) {
                getAuthPath(PostDto(data = hashMap))
            }
                .doSuccess {
                    // A null path is skipped, so observers keep the last path they received.
                    it?.let {
                        path.value = it
                    }
                }
                .procceed()
        }

    }
}
