/*
 * Loads the publish targets for the current selection and exposes them to the UI as PushTypeBean
 * items through LiveData. getPushList turns the selection into a tab code and posts it in a
 * PostDto. On success, a non-null result has its columnSubConfigVOList converted by province2Dic,
 * and the list is written to publishObjectList.
 */
package com.daldevan.basics.viewmodel

import androidx.lifecycle.MutableLiveData

import com.daldevan.android.lib.util.ListUtil
import com.daldevan.basics.api.BasicsInterface
import com.daldevan.basics.model.PushTypeBean
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.RecommendBean
import com.daldevan.resource.R

class SelectPushTypeViewModel : BaseAppViewModel() {

    //发布类型
    var pushType = MutableLiveData<List<PushTypeBean>>()

    //发布对象列表
    var publishObjectList = MutableLiveData<List<PushTypeBean>>()


    /**
     * 转换Model
     */
    fun province2Dic(dicBeanLst: ArrayList<RecommendBean>): List<PushTypeBean> {
        // An empty input gives an empty list, not null.
        val list: MutableList<PushTypeBean> = java.util.ArrayList()
        if (ListUtil.isEmpty(dicBeanLst)) {
            return list
        }
        val size = dicBeanLst.size
        for (i in 0 until size) {
            // Default background, kept for every index from 6 upward.
            var resBg = R.drawable.res_bg_5dp_radius_1afeac03
            val bean = dicBeanLst[i]
            // Position alone picks the background: items 0 to 5 get fixed drawables, and indices 3
            // and 5 match the default, so an eighth item at index 7 gets the default too.
            when (i) {
                0 -> resBg = R.drawable.res_bg_5dp_radius_1a256ff8
                1 -> resBg = R.drawable.res_bg_5dp_radius_1a24ca9e
                2 -> resBg = R.drawable.res_bg_5dp_radius_1a9b93ff
                3 -> resBg = R.drawable.res_bg_5dp_radius_1afeac03
                4 -> resBg = R.drawable.res_bg_5dp_radius_fee6e1
                5 -> resBg = R.drawable.res_bg_5dp_radius_1afeac03
            }
            list.add(PushTypeBean(bean.name, bean.code, bean.iconUrl, resBg))
        }
        return list
    }

    fun getPushList(curSelected: String) {
        // Only the exact string "0" maps to tab "2"; any other value, including an empty one, maps
        // to "3".
        val code = if (curSelected == "0") "2" else "3"
        launchOnUI {
            val result = ApiClient.getInstance().requestSafely(BasicsInterface::class.java) {
                val map = HashMap<String, String?>()
                map["tab"] = code
                val dto = PostDto<Any>(param = map)
                getPushList(dto)
            }.doSuccess {
                // A null body leaves publishObjectList holding its previous value.
                if (it != null) {
                    publishObjectList.value = province2Dic(it.columnSubConfigVOList)
                }
            }
            result.procceed()
        }
    }

}
