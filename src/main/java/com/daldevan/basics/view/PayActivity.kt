/*
 * Runs a checkout screen that either starts a new purchase from an id and type or resumes an
 * existing order by its order code, then pays through one of three channels. initialize checks the
 * intent fields, copies them into PayViewModel, attaches observers and loads coupons and pay info.
 * The pay button records the chosen channel in payType and requests an order, whose signed data
 * arrives later on orderSign. orderSign either launches a wallet SDK or opens the offline-pay
 * Flutter page, and a confirmed payment calls postPaySuccess. The paySuccess observer then opens a
 * Flutter result page and closes this screen. A FlutterBoost paySuccess event can also close it.
 */
package com.daldevan.basics.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import com.alipay.sdk.app.EnvUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NumberUtils
import com.idlefish.flutterboost.EventListener
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.idlefish.flutterboost.ListenerRemover
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.daldevan.ability.YiAbility
import com.daldevan.ability.pay.alipay.PayResult
import com.daldevan.android.lib.init.AppInit
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.base.extensions.observeNonNull
import com.daldevan.base.extensions.observeNullable
import com.daldevan.base.extensions.singleClick
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.basics.R
import com.daldevan.basics.databinding.BasicsActivityPayBinding
import com.daldevan.basics.view.widget.RxUtil
import com.daldevan.basics.viewmodel.PayViewModel
import com.daldevan.common.base.BaseAppBVMActivity
import com.daldevan.common.router.RouterUtils
import com.daldevan.common.utils.HtmlUtils
import com.daldevan.module_flutter.flutter.FlutterPlatformBridge

class PayActivity : BaseAppBVMActivity<BasicsActivityPayBinding, PayViewModel>() {
    /**
     * Product id filled from the intent extra id by the ARouter injector; required when no
     * orderCode is given.
     */
    @JvmField
    var id: String? = null

    /**
     * Order type; the value "1" sends a successful payment to the activity result page, and any
     * other value, null included, to the member pay success page.
     */
    @JvmField
    var type: String? = null

    private var nowTotalPrice = 0.0

    /**
     * When present, an existing order is resumed: the coupon list is not loaded and the coupon
     * choice cannot be changed.
     */
    @JvmField
    var orderCode: String? = null
    private val mCurrentDialogStyle = com.daldevan.common.R.style.DialogTheme2
    /**
     * Request code that pairs the coupon picker launch with its result in onActivityResult.
     */
    private val GET_COUPON_CODE = 33
    /**
     * Closes this screen whenever the FlutterBoost paySuccess event fires, ignoring the event name
     * and arguments.
     */
    var listener = EventListener { name, arguments ->
        finish()
    }

    /**
     * Registered at construction, before initialize runs; onDestroy calls remove so later events
     * no longer reach this instance.
     */
    var remover: ListenerRemover = FlutterBoost.instance().addEventListener("paySuccess", listener)

    override fun getLayoutId(): Int = R.layout.basics_activity_pay

    override fun initialize(savedInstanceState: Bundle?) {
        // Only debug builds switch the Alipay SDK to its sandbox environment.
        if (AppInit.DEBUG) {
            //设置支付宝支付环境
            EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX)
        }

        binding.titleBar.setTitle("立即付款")

        // Without an order code, both id and type must be non-empty or the screen closes at once;
        // with an order code they are passed on unchecked and may be null.
        if (orderCode.isNullOrEmpty()) {
            if (id.isNullOrEmpty()) {
                ToastUtils.show("商品信息不存在")
                finish()
                return
            }

            if (type.isNullOrEmpty()) {
                ToastUtils.show("商品信息不存在")
                finish()
                return
            }

            viewModel.Id = id
            viewModel.type = type
        } else {
            viewModel.type = type
            viewModel.Id = id
            viewModel.orderCode.value = orderCode
        }

        addObserver()
        onDataRefresh()
    }

    override fun getPathName(): String {
        return "支付页"
    }

    override fun addObserver() {
        // Pay info and coupon results both recompute the total text from viewModel.totalPrice.
        viewModel.payInfoBean.observeNullable(this) {
            binding.payInfo = it
            setTotalPrice()
        }

        // getCouponSuccess is only a signal; the coupon data itself is read from totalCouponBean.
        viewModel.getCouponSuccess.observeNullable(this) {
            binding.totalCouponBean = viewModel.totalCouponBean.value
            setTotalPrice()
        }

        // orderCode must already be set when this fires, since the !! throws on null.
        viewModel.paySuccess.observeNonNull(this) {
            val arguments = HashMap<String, Any>()
            arguments["orderCode"] = viewModel.orderCode.value!!
            type?.let { arguments["orderType"] = it }

            // For any type other than "1", payMode 0 is added and userInfo_refresh listeners are
            // told to reload before the pay success page opens.
            if (type == "1") {
                arguments["orderCode"] = viewModel.orderCode.value!!
                FlutterBoost.instance().open(
                    FlutterBoostRouteOptions.Builder().pageName("/activity/result")
                        .arguments(arguments)
                        .build()
                )
            } else {

                arguments["payMode"] = 0
                LiveBus.get("userInfo_refresh").post("")
                FlutterBoost.instance().open(
                    FlutterBoostRouteOptions.Builder().pageName("/member/pay_success")
                        .arguments(arguments)
                        .build()
                )
            }
            // After the RxUtil.timer(500) delay, paySucc is fired to Flutter and this screen
            // closes, leaving the newly opened page on top.
            RxUtil.timer(500) {
                FlutterPlatformBridge.getInstance()?.fire("paySucc", null)
                finish()
            }

        }

        viewModel.orderSign.observeNullable(this) {
            // A total of zero or less needs no payment, so the success check is posted at once.
            // getPaySuccessCount is reset to 0 before every postPaySuccess call.
            if (viewModel.totalPrice <= 0.0) {
                viewModel.getPaySuccessCount = 0
                viewModel.postPaySuccess()
                return@observeNullable
            }

            // payType 0 comes from the Alipay box. The whole sign string goes to the SDK, and only
            // a resultStatus equal to "9000" leads to the success check; any other result leaves
            // the screen open.
            if (viewModel.payType.value == 0) {
                YiAbility.aliPay(this, it!!) { result: PayResult ->
                    if (result.resultStatus == "9000") {
                        viewModel.getPaySuccessCount = 0
                        viewModel.postPaySuccess()
                    }
                }
            } else if (viewModel.payType.value == 1) {
                // For payType 1 the sign is a JSON object parsed into a string map for wxPay; only
                // a callback value of 0 leads to the success check.
                val map: Map<String, String> = GsonUtils.fromJson(
                    it,
                    GsonUtils.getMapType(String::class.java, String::class.java)
                )

                YiAbility.wxPay(this, map) { integer ->
                    if (integer == 0) {
                        viewModel.getPaySuccessCount = 0
                        viewModel.postPaySuccess()
                    }
                }
            } else if (viewModel.payType.value == 3) {

                // payType 3 does not pay in the app. It opens the Flutter offline-pay page with
                // the order code and type, and both must be non-null.
                val arguments = LinkedHashMap<String, Any>()
                arguments["orderCode"] = viewModel.orderCode.value!!
                arguments["orderType"] = type!!
                FlutterBoost.instance().open(
                    FlutterBoostRouteOptions.Builder().pageName("/member/offline_pay")
                        .arguments(arguments)
                        .build()
                )

            }

        }
    }

    override fun initListener() {
        super.initListener()

        // The row positions passed to setCheckView (0 WeChat, 1 Alipay, 2 offline) differ from the
        // payType codes set by the pay button (1, 0, 3).
        binding.viewWechatPayBg.singleClick {
            setCheckView(0)
        }

        binding.viewAliPayBg.singleClick {
            setCheckView(1)
        }

        // Once an order exists the coupon is fixed. Otherwise the picker opens only after the
        // coupon list has loaded; it receives both lists and returns through GET_COUPON_CODE.
        binding.rlSelectCoupon.singleClick {
            if (viewModel.orderCode.value != null) {
                ToastUtils.show("优惠券无法变更，如需变更请取消订单")
                return@singleClick
            }
            if (viewModel.getCouponSuccess.value == true) {
                RouterUtils.instance
                    .builds("/basics/couponSelect")
                    .withString("equityPackageId", id)
                    .withParcelableArrayList(
                        "enabledList",
                        viewModel.totalCouponBean.value!!.getEnabledList()
                    )
                    .withParcelableArrayList(
                        "disableList",
                        viewModel.totalCouponBean.value!!.getDisableList()
                    )
                    .navigation(this, GET_COUPON_CODE)

            }
        }

        binding.viewOffLinePayBg.singleClick {
            setCheckView(2)
        }

        // The checked box decides payType before getOrderCode_2 runs, and the sign later read on
        // orderSign depends on it.
        binding.tvPay.singleClick {
            if (binding.cbWechatPay.isChecked) {
                viewModel.payType.value = 1
                viewModel.getOrderCode_2()
            } else if (binding.cbAliPay.isChecked) {
                viewModel.payType.value = 0
                viewModel.getOrderCode_2()
            } else if (binding.cbOffLinePay.isChecked) {
                viewModel.payType.value = 3
                viewModel.getOrderCode_2()
            } else {
                ToastUtils.show("请选择支付方式")
            }
        }
    }

    /**
     * Acts as a radio group. Positions 0 to 2 check exactly one box, and any call enables the pay
     * button.
     */
    private fun setCheckView(position: Int) {
        binding.tvPay.isEnabled = true
        binding.cbWechatPay.isChecked = position == 0
        binding.cbAliPay.isChecked = position == 1
        binding.cbOffLinePay.isChecked = position == 2
    }

    /**
     * Formats the total to two decimals and colours it through HtmlUtils before rendering the
     * HTML; for example, a totalPrice of 12.5 shows as 12.50 after the 合计 label.
     */
    private fun setTotalPrice() {
        val sdf = HtmlUtils.getPriceText(NumberUtils.format(viewModel.totalPrice, 2), "#E35A49")
        binding.tvTotalPrice.text = Html.fromHtml("合计 $sdf")
    }

    /**
     * Back presses are caught by a dialog that taps outside cannot dismiss; only the confirm
     * action reaches the real onBackPressed.
     */
    override fun onBackPressed() {
        QMUIDialog.MessageDialogBuilder(context)
            .setCanceledOnTouchOutside(false)
            .setTitle("是否确认放弃支付？")
            .addAction(0, "我再想想", QMUIDialogAction.ACTION_PROP_NEGATIVE) { dialog, index ->
                dialog.dismiss()
            }
            .addAction("确认放弃") { dialog, index ->
                dialog.dismiss()
                super.onBackPressed()
            }
            .create(mCurrentDialogStyle).show()
    }

    /**
     * A picked coupon set replaces only the enabled list on the existing totalCouponBean. Setting
     * getCouponSuccess then makes its observer rebind and recompute the total.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == GET_COUPON_CODE) {
            viewModel.totalCouponBean.value?.let {
                it.setEnabledList(data?.getParcelableArrayListExtra("enabledList"))
            }
            viewModel.getCouponSuccess.value = true
        }
    }

    override fun createViewModel(): PayViewModel {
        return PayViewModel()
    }

    /**
     * The FlutterBoost listener is removed before the base teardown runs.
     */
    override fun onDestroy() {
        remover.remove()
        super.onDestroy()
    }

    /**
     * Coupons load only for a new purchase; pay info loads every time.
     */
    override fun onDataRefresh() {
        //优惠券
        if (orderCode.isNullOrEmpty()) viewModel.getCouponList()
        viewModel.getPayInfo()
    }
}
