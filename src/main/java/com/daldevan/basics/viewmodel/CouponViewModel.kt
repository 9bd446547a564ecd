/*
 * Collects the ids of selected coupons and asks the server whether they can be used with an equity
 * package or SKU. Each check rebuilds useCouponListBean from couponBeanList before sending. On
 * failure, the caller's position is published through errorPosition.
 */
package com.daldevan.basics.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldevan.basics.api.BasicsInterface
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.model.CouponBean
import com.daldevan.common.model.PostDto

class CouponViewModel : BaseAppViewModel() {

    var useCouponListBean = MutableLiveData<List<String>>()
    var errorPosition = MutableLiveData<Int>()

    /**
     * While this is null, setUseCouponList publishes an empty id list.
     */
    var couponBeanList : ArrayList<CouponBean> ?= null

    fun setUseCouponList(){
        val couponIds = ArrayList<String>()
        couponBeanList?.forEach {
            // A null selected flag counts as unselected, and coupons without an id are skipped.
            if (it.selected == true && it.id != null){
                couponIds.add(it.id!!)
            }
        }
        useCouponListBean.value = couponIds
    }

    //检查是否可用优惠券
    fun checkCouponList(equityPackageId : String?,skuId : String?,position : Int) {  //检查优惠券是否可用
        launchOnUI {
            ApiClient.instance.requestSafely(BasicsInterface::class.java){
                setUseCouponList()
                val iMap: LinkedHashMap<String, Any> = LinkedHashMap()
                if (equityPackageId != null) {
                    iMap["equityPackageId"] = equityPackageId
                }
                if (skuId != null) {
                    iMap["skuId"] = skuId
                }

                // This non-null assertion relies on setUseCouponList having just assigned the
                // value.
                iMap["couponIds"] = useCouponListBean.value!!

                val dto = PostDto<Any>(null, null, null, iMap)

                checkCouponList(dto)
            }.doSuccess {
            }.doFailure { _, _ ->
                errorPosition.value = position
            }.procceed()
        }
    }

}
