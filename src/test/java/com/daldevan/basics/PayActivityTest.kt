/*
 * Runs PayActivity end to end against BackendStandIn. open() signs in, starts the screen from the
 * member-package route and waits until both the order info and the coupons have loaded. pay()
 * picks a pay type with a real tap, presses pay and waits for a new sign. WeChat replies are
 * replayed by starting WXPayEntryActivity with a fromWechat intent while the pay screen is paused,
 * and PayingAlipay replaces Alipay where a settled payment is needed. Every started screen is kept
 * in screens and torn down after each test, and backend order records show payment status and
 * query counts.
 */
package com.daldevan.basics

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.daldevan.basics.view.CouponSelectActivity
import com.daldevan.basics.view.PayActivity
import com.daldevan.login.SignedIn
import com.daldevan.module_flutter.flutter.MyFlutterBoostActivity
import com.daldevan.module_web.Web
import com.daldevan.social.SocialApi
import com.daldevan.stub.backend.BackendStandIn
import com.daldevan.yms.view.allAnswered
import com.daldevan.yms.view.tap
import com.daldevan.yms.view.waitUntil
import com.daldevan.yms.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.a.a as WXMessage
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The pay screen over an order of the backend stand-in: description, coupons, pay types, payment and its state query. */
@RunWith(RobolectricTestRunner::class)
class PayActivityTest {

    /**
     * These helpers are shared: ShareActivityTest builds its WeChat answers with fromWechat.
     */
    companion object {
        /** What route /basics/pay carries for a member package. */
        fun route(): Intent = Intent(RuntimeEnvironment.getApplication(), PayActivity::class.java)
            .putExtra("id", "EP_PLATINUM_BRAND").putExtra("type", "2")

        /** The intent WeChat answers with: the answer's bundle, WeChat's token and package, and the SDK's checksum of them. */
        fun fromWechat(entry: Class<out Activity>, answer: BaseResp): Intent =
            Intent(RuntimeEnvironment.getApplication(), entry).putExtras(Bundle().also { answer.toBundle(it) })
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_checksum", WXMessage.a(null, Build.SDK_INT, "com.tencent.mm"))

        /** The transaction of the app's last login or share request to WeChat (kept by SocialApi), which WeChat's answer carries back. */
        fun wechatsRequest(): String = SocialApi::class.java.getDeclaredField("wxTransaction").apply { isAccessible = true }
            .get(SocialApi[RuntimeEnvironment.getApplication()]) as String
    }

    /**
     * The backend object is the one the app talks to, so orders it creates can be read and settled
     * from the test.
     */
    private val backend = BackendStandIn.shared()
    private val screens = mutableListOf<ActivityController<*>>()

    /** Screens end with their test, so no reply of theirs reaches the next one. */
    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    /**
     * Each controller is recorded before setup runs, so a screen whose setup throws is still torn
     * down afterwards.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { screens.add(it) }.setup().get()

    private fun open(intent: Intent = route()): PayActivity {
        SignedIn.asUser("13800000001")
        val screen = start(PayActivity::class.java, intent)
        // Both conditions are needed: the total depends on the order info and on the coupon list,
        // and the two arrive separately.
        waitUntil("the order") { screen.viewModel.payInfoBean.value != null && screen.viewModel.getCouponSuccess.value == true }
        return screen
    }

    private fun total(screen: PayActivity) = screen.binding.tvTotalPrice.text.toString()

    /** Picks a pay type by tapping its row where its word stands, and pays: the order is created (once) and its pay sign fetched for that type. */
    private fun pay(screen: PayActivity, payType: android.view.View): String {
        // The earlier sign is kept so the wait below notices a new sign even when the order code
        // stays the same.
        val before = screen.viewModel.orderSign.value
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the pay button's double-tap guard
        payType.requestRectangleOnScreen(Rect(0, 0, payType.width, payType.height), true) // scrolled into view
        val at = IntArray(2).also { payType.getLocationInWindow(it) }
        // The tap lands at the row's centre in window coordinates and goes through the real touch
        // path, so whatever handles touches on the pay-type rows decides the choice.
        screen.window.decorView.tap(at[0] + payType.width / 2f, at[1] + payType.height / 2f)
        shadowOf(Looper.getMainLooper()).idle()
        screen.binding.tvPay.performClick()
        waitUntil("the pay sign") { screen.viewModel.orderSign.value != before }
        // The order code is returned so a test can look the order up in the backend and check that
        // a second payment reuses it.
        return screen.viewModel.orderCode.value!!
    }

    @Test
    fun showsTheOrderAndAChosenCouponLowersTheTotal() {
        val screen = open()
        assertEquals("白金会员-品牌年卡", screen.binding.payInfo!!.desc)
        assertEquals("合计 ¥2999.00", total(screen))
        // All three pay types are offered for this package.
        assertTrue(screen.binding.viewWechatPayBg.isShown && screen.binding.viewAliPayBg.isShown && screen.binding.viewOffLinePayBg.isShown)

        // what the coupon row hands route /basics/couponSelect
        val sheet = Intent(screen, CouponSelectActivity::class.java).putExtra("equityPackageId", "EP_PLATINUM_BRAND")
            .putParcelableArrayListExtra("enabledList", screen.viewModel.totalCouponBean.value!!.getEnabledList())
            .putParcelableArrayListExtra("disableList", screen.viewModel.totalCouponBean.value!!.getDisableList())
        // The sheet gets the bean's own lists through the intent, as the coupon row would pass
        // them.
        val coupons = start(CouponSelectActivity::class.java, sheet)
        // The wait is for position 1 because the second usable coupon is the one chosen next.
        waitUntil("the usable coupons") { coupons.findViewById<RecyclerView>(R.id.rcv)?.findViewHolderForAdapterPosition(1) != null }
        // This coupon takes 300 off, so the total goes from 2999.00 to 2699.00, as asserted below.
        coupons.requireViewById<RecyclerView>(R.id.rcv).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil("the coupon check") { coupons.enabledList!!.any { it.selected } }
        coupons.requireViewById<android.view.View>(R.id.tv_submit).performClick()
        // The pay screen receives the sheet's result code and intent by hand, under request code
        // 33.
        shadowOf(screen).callOnActivityResult(33, shadowOf(coupons).resultCode, shadowOf(coupons).resultIntent)

        assertEquals("合计 ¥2699.00", total(screen))
        assertEquals(listOf("CP_BRAND_300-U1001"), screen.viewModel.totalCouponBean.value!!.getSelectedIdList())
    }

    @Test
    fun alipayAndWechatLeaveTheOrderUnpaidUntilWechatPays() {
        val screen = open()
        // The Alipay sign carries the order code as out_trade_no. Paying again with WeChat returns
        // the same code, so the order is created only once.
        val order = pay(screen, screen.binding.tvAliPay)
        assertTrue(screen.viewModel.orderSign.value!!.contains("\"out_trade_no\":\"$order\""))
        assertEquals(order, pay(screen, screen.binding.tvWechatPay))
        // The WeChat sign's prepayid is the order code with wx in front.
        assertTrue(screen.viewModel.orderSign.value!!.contains("\"prepayid\":\"wx$order\""))

        // WeChat answers while it covers the pay screen: -2 cancelled, 0 paid
        fun wechatAnswers(errCode: Int, page: ActivityController<*> = screens[0]) {
            page.pause().stop()
            start(WXPayEntryActivity::class.java, fromWechat(WXPayEntryActivity::class.java, PayResp().also { it.errCode = errCode }))
            page.restart().resume()
        }
        wechatAnswers(-2)
        waitUntil("the cancel handled") { allAnswered() }
        assertEquals(false, screen.viewModel.get_loadingEvent().value) // a cancel queries nothing
        wechatAnswers(0)
        // A WeChat success code only triggers a state query. The backend still holds the order as
        // unpaid, so the screen shows the failure toast and paySuccess stays unset.
        waitUntil("the pay state query") { ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertEquals(null, screen.viewModel.paySuccess.value)
        assertEquals("UNPAID", backend.order(order).get("status").asString)

        // the next payment, on another page, queries nothing before its own answer
        val next = open()
        // The new screen's controller is the last one recorded, taken before any WeChat entry
        // screen is added to the list.
        val page = screens.last()
        val paid = pay(next, next.binding.tvWechatPay)
        waitUntil("the sign handled") { allAnswered() }
        // The missing payQueries field shows that no state query for this order has reached the
        // backend yet.
        assertEquals(null, backend.order(paid).get("payQueries"))
        // cancelled, paid again and paid: one query, then the pay success page
        wechatAnswers(-2, page)
        pay(next, next.binding.tvWechatPay)
        // Settling the order before the success answer arrives lets the follow-up state query find
        // it paid.
        backend.settlePayment(paid)
        wechatAnswers(0, page)
        waitUntil("the paid state") { next.viewModel.paySuccess.value == true && allAnswered() }
        // Exactly one query was made: the cancelled attempt queried nothing, and the success
        // answer queried once.
        assertEquals(1, backend.order(paid).get("payQueries").asInt)
        assertEquals("/member/pay_success", Web.nextScreen().getStringExtra("url"))
    }

    @Test
    fun offlineTransferOpensTheTransferDetails() {
        val screen = open()
        // An offline transfer needs no third-party app. The order stays unpaid, and the transfer
        // page receives its order code in url_param.
        val order = pay(screen, screen.binding.tvOffLinePay)
        val details = Web.nextScreen()
        assertEquals(MyFlutterBoostActivity::class.java.name, details.component!!.className)
        assertEquals("/member/offline_pay", details.getStringExtra("url"))
        assertEquals(order, (details.getSerializableExtra("url_param") as Map<*, *>)["orderCode"])
        assertEquals("UNPAID", backend.order(order).get("status").asString)
    }

    /** Test-only: Alipay as it answers a completed payment, after its "paid" notice reached the backend. */
    @Implements(PayTask::class)
    class PayingAlipay {
        @Implementation
        fun payV2(orderInfo: String, showLoading: Boolean): Map<String, String> {
            // The order code is taken from the out_trade_no field of the sign text. Settling the
            // order first means the screen's state query finds it paid.
            BackendStandIn.shared().settlePayment(Regex("out_trade_no\":\"(\\w+)").find(orderInfo)!!.groupValues[1])
            // 9000 is Alipay's success status.
            return mapOf("resultStatus" to "9000", "result" to "", "memo" to "")
        }
    }

    @Test
    @Config(shadows = [PayingAlipay::class], instrumentedPackages = ["com.alipay.sdk.app"])
    fun aPaidOrderOpensThePaySuccessPage() {
        val screen = open()
        val order = pay(screen, screen.binding.tvAliPay)
        waitUntil("the paid state") { screen.viewModel.paySuccess.value == true }
        val success = Web.nextScreen()
        assertEquals("/member/pay_success", success.getStringExtra("url"))
        assertEquals(order, (success.getSerializableExtra("url_param") as Map<*, *>)["orderCode"])
        // The pay screen closes itself after opening the success page, and not at once, hence the
        // wait.
        waitUntil("the pay screen closing") { screen.isFinishing }
    }

    @Test
    @Config(shadows = [PayingAlipay::class], instrumentedPackages = ["com.alipay.sdk.app"])
    fun aPaidActivitySignUpOpensItsResultPage() {
        // Extras put later replace the route's, so this opens an activity sign-up (id A3001, type
        // 1) instead of the member package.
        val screen = open(route().putExtra("id", "A3001").putExtra("type", "1"))
        val order = pay(screen, screen.binding.tvAliPay)
        waitUntil("the paid state") { screen.viewModel.paySuccess.value == true }
        val result = Web.nextScreen()
        assertEquals("/activity/result", result.getStringExtra("url"))
        assertEquals(order, (result.getSerializableExtra("url_param") as Map<*, *>)["orderCode"])
    }
}
