/*
 * Drives a checkout: it loads pay info and coupons, creates an order code if none exists yet,
 * requests a pay sign for that order, and then polls the server to confirm payment. Results are
 * pushed into MutableLiveData fields. orderCode is the shared key. getOrderCode_2 reuses it once
 * set, and getPaySign and postPaySuccess need it to be non-null. The coupon selection in
 * totalCouponBean feeds both totalPrice and the couponIds of the order request. The expected order
 * is getPayInfo, then getOrderCode_2, then postPaySuccess.
 */
package com.daldevan.basics.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldevan.android.lib.util.ListUtil
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.basics.api.BasicsInterface
import com.daldevan.basics.model.PayInfoBean
import com.daldevan.basics.model.PayQueryBean
import com.daldevan.common.api.ApiClient
import com.daldevan.common.base.BaseAppViewModel
import com.daldevan.common.model.CouponBean
import com.daldevan.common.model.PaySign
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.TotalCouponBean
import kotlinx.coroutines.delay

class PayViewModel : BaseAppViewModel() {
    var Id: String? = null

    var type: String? = null
    var payInfoBean = MutableLiveData<PayInfoBean>()
    var orderCode = MutableLiveData<String>()
    var orderSign = MutableLiveData<String>()
    var payType= MutableLiveData<Number>()
    var paySuccess = MutableLiveData<Boolean>()
    var totalCouponBean = MutableLiveData<TotalCouponBean>()
    var getCouponSuccess = MutableLiveData<Boolean>()

    /**
     * Pay info total minus the selected coupon money, or 0.0 before pay info loads. For example, a
     * totalAmount of 100 with 15 selected gives 85.0. Nothing here clamps the result at zero.
     */
    val totalPrice: Double get() {
        var price = 0.0
        if (payInfoBean.value != null) {
            price += payInfoBean.value!!.totalAmount.toDouble()
            if (totalCouponBean.value != null) {
                price -= totalCouponBean.value!!.getSelectedMoney().toDouble()
            }
        }
        return price
    }

    fun getCouponList() {
        launchOnUI {
            ApiClient.instance.requestSafely(BasicsInterface::class.java){
                val map = mutableMapOf<String, Any?>().apply {
                    // equityPackageId is sent only when Id is set; otherwise the body is an empty
                    // map.
                    Id?.let { this["equityPackageId"] = it }
                }
                val postDto = PostDto<Any>(body = map)
                this.getCouponList(postDto)
            }.doSuccess {
                totalCouponBean.value = it
                // true marks coupons loaded by this call; getPayInfo sets false when it seeds them
                // from the pay info instead.
                getCouponSuccess.value = true
            }.procceed()
        }
    }

    fun getPayInfo() {
        launchOnUI {
            ApiClient.instance.requestSafely(BasicsInterface::class.java) {
                _loadingEvent.postValue(true)
                // orderCode.value is still null here if no order has been created yet.
                val body = PayQueryBean(Id, type, orderCode.value)
                val postDto = PostDto(body = body)
                this.getGoodDesc(postDto)
            }.doSuccess {
                showLoadingUI(false)
                if (it != null) {
                    // Seeds coupons only when none are held yet, so a later getPayInfo does not
                    // replace an existing TotalCouponBean.
                    if (!ListUtil.isEmpty(it.couponList) && totalCouponBean.value == null){
                        TotalCouponBean().also { totalCouponBean ->
                            totalCouponBean.setSelectedAll(it.couponList as ArrayList<CouponBean>)
                        }.apply {
                            // Here totalCouponBean is the LiveData field again, because the lambda
                            // parameter that shadowed it ended with also.
                            totalCouponBean.value = this
                            getCouponSuccess.value = false
                        }
                    }
                    payInfoBean.value = it
                }
            }.doFinish {
                showLoadingUI(false)

            }.procceed()
        }
    }

    fun getPaySign() {
        showLoadingUI(true)
        launchOnUI{
            ApiClient.instance.requestSafely(BasicsInterface::class.java) {
                _loadingEvent.postValue(true)
                // The !! throws if no order code exists; getOrderCode_2 calls this only after
                // orderCode is set.
                val body = PaySign(orderCode.value!!,payType.value)
                val postDto = PostDto(body = body)
                this.getPaySign(postDto)
            }.doSuccess {
                orderSign.value = it
            }.doFailure { _, _ ->
            }.doFinish {
                _loadingEvent.postValue(false)
            }.procceed()
        }
    }

    /**
     * Incremented before each retry and not reset by the code shown. The check admits counts 0 to
     * 3, so at most four confirmation requests run; the fifth call only shows the toast.
     */
    var getPaySuccessCount = 0
    fun postPaySuccess() {
        _loadingEvent.postValue(true)
        if (getPaySuccessCount > 3){
            ToastUtils.show("支付失败")
            _loadingEvent.postValue(false)
            return
        }
        launchOnUI {
            ApiClient.instance.requestSafely(BasicsInterface::class.java) {
                val body = PaySign(orderCode.value!!, payType.value)
                val postDto = PostDto(body = body)
                this.postOrderPaySuccess(postDto)
            }.doSuccess {
                // A null or false result means not yet confirmed, so it is handled like a failure
                // and polled again.
                if (it != null && it) {
                    _loadingEvent.postValue(false)
                    paySuccess.value = true
                } else {
                    // Not confirmed yet: poll again after a second
                    launchOnIO {
                        delay(1000)
                        getPaySuccessCount +=1
                        postPaySuccess()
                    }
                }
            }.doFailure { _, _ ->
                launchOnIO {
                    delay(1000)
                    getPaySuccessCount +=1
                    postPaySuccess()
                }
            }.doFinish {

            }.procceed()
        }
    }

    fun getOrderCode_2() {
        // An existing order code skips order creation and goes straight to signing.
        if (orderCode.value != null) {
            showLoadingUI(true)
            getPaySign()
        } else {
            showLoadingUI(true)
            launchOnUI {
                ApiClient.instance.requestSafely(BasicsInterface::class.java) {
                    _loadingEvent.postValue(true)
                    val map = mutableMapOf<String, Any?>().apply {
                        Id?.let { this["id"] = it }
                        type?.let { this["orderType"] = it }
                        payType.value?.let { this["payType"] = it }
                        // couponIds is added only when at least one coupon is selected.
                        totalCouponBean.value?.let {
                            if (it.getSelectedIdList().isNotEmpty()) {
                                this["couponIds"] = it.getSelectedIdList()
                            }
                        }
                    }

                    val postDto = PostDto<Any>(body = map)
                    this.getOrderCode(postDto)
                }.doSuccess {
                    // Stores the new code before getPaySign, which reads orderCode.value.
                    orderCode.value = it
                    getPaySign()
                }.doFailure { _, _ ->
                    _loadingEvent.postValue(false)
                }.procceed()
            }
        }
    }

}
