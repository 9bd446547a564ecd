/*
 * Drives the login, phone-binding and session-expiry screens end to end under Robolectric, against
 * BackendStandIn, which issues SMS codes and keeps users and tokens. Most tests open the login
 * route through RouterUtils, build the screen from the intent Web.nextScreen() returns, and wait
 * for the view model to report that its sign-in settings arrived before touching any view. Results
 * are read back from four places: the token saved in UserInfoUtil, the backend's user record
 * behind it, the latest toast, and the next screen started. Every screen built through start() is
 * recorded so the After hook can close it.
 */
package com.daldevan.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.text.InputType
import android.view.View
import android.widget.TextView
import android.os.Looper
import com.daldevan.basics.PayActivityTest
import com.daldevan.basics.view.PayActivity
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.router.RouterUtils
import com.daldevan.login.one_login.OneLoginDialogStyleActivity
import com.daldevan.login.view.BindPhoneActivity
import com.daldevan.login.view.LoginActivity
import com.daldevan.module_flutter.flutter.MyFlutterBoostActivity
import com.daldevan.module_web.Web
import com.daldevan.module_web.activity.SmsActivity
import com.daldevan.module_web.js.CommonJs
import com.daldevan.stub.backend.BackendStandIn
import com.daldevan.yms.view.waitUntil
import com.daldevan.yms.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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

/** Login screen jobs against the backend stand-in: SMS code through the captcha page, sub-account password, one-tap, QQ/WeChat, phone binding, expiry. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /**
     * The shared backend, so codes the screens ask for can be read with lastSmsCode and users can
     * be looked up by token.
     */
    private val backend = BackendStandIn.shared()
    /**
     * Every controller built by start(), in creation order, for closeScreens to pause, stop and
     * destroy.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    /** Screens end with their test, so no reply of theirs reaches the next one. */
    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    /**
     * Records the controller before setup(), so a screen is closed after the test even if its
     * setup throws.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { screens.add(it) }.setup().get()

    private fun open(): LoginActivity {
        // The screen is built by hand from the intent the router started, which Web.nextScreen()
        // hands back.
        RouterUtils.getInstance().builds("/login/user_login").navigation()
        val screen = start(LoginActivity::class.java, Web.nextScreen())
        // getLoginOauthSuccess becomes 1 once the sign-in settings are in. Views are only used
        // after this.
        waitUntil("the sign-in settings") { screen.viewModel.getLoginOauthSuccess == 1 }
        return screen
    }

    /**
     * Waits instead of asserting, because these toasts follow a backend reply that arrives later.
     */
    private fun toast(text: String) = waitUntil("toast $text") { ShadowToast.getTextOfLatestToast() == text }

    /** Taps "get code"; the captcha page opens, its web page reports a passed captcha, the stand-in sends the code. */
    private fun askCode(screen: Activity, button: View, phone: String): String {
        // The button's label before the tap, compared at the end to show that the countdown
        // started.
        val offer = (button as TextView).text.toString()
        button.performClick()
        var captcha: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitUntil("the captcha page") {
            // nextStartedActivityForResult pops the request, so it is kept in captcha. Its intent
            // both builds the captcha page and routes the result back.
            shadowOf(screen).nextStartedActivityForResult?.also { captcha = it }?.intent?.component?.className == SmsActivity::class.java.name
        }
        val sms = start(SmsActivity::class.java, captcha!!.intent)
        val page = shadowOf(Web.webView(sms.binding.parent)!!)
        (page.getJavascriptInterface("androidBridge") as CommonJs)
            .native_closeWeb("""{"backType":"0","data":{"ticket":"t-1","randstr":"r-1"}}""")
        waitUntil("the code sent") { sms.isFinishing }
        // The captcha page's result code and intent are passed to the asking screen by hand with
        // receiveResult.
        shadowOf(screen).receiveResult(captcha!!.intent, shadowOf(sms).resultCode, shadowOf(sms).resultIntent)
        // Lets the result handling and the countdown's first change reach the button.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals(offer, (button as TextView).text.toString()) // the countdown ran
        // The code the backend issued for this phone, which the caller types in as a user would.
        return backend.lastSmsCode(phone)!!
    }

    @Test
    fun aNewUserLogsInWithTheSmsCodeAndGoesOnToChooseAnIdentity() {
        val screen = open()
        screen.binding.etLoginPhone.setText("13900000007")
        val code = askCode(screen, screen.binding.tvGetVerificationCode, "13900000007")
        screen.binding.etLoginPassword.setText(code)
        // The agreement box must be checked; without it the tap only gives the toast checked in
        // the next test.
        screen.binding.checkBoxView.setCheck(true)
        screen.binding.tvLogin.performClick()

        // The screen finishes on success. The saved token then names the backend user whose phone
        // was typed.
        waitUntil("login") { screen.isFinishing }
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        val token = UserInfoUtil.getInstance().getNowToken()!!
        assertEquals("13900000007", backend.user(backend.userIdOfToken(token)).get("phone").asString)
        // A new user goes on to the Flutter identity chooser, whose path travels in the url extra.
        val next = Web.nextScreen()
        assertEquals(MyFlutterBoostActivity::class.java.name, next.component!!.className)
        assertEquals("/login/choose_identity", next.getStringExtra("url"))
    }

    @Test
    fun wrongCodeEmptyPhoneAndUnreadAgreementAreRefused() {
        val screen = open()
        // With the phone field empty, the code request is refused before any captcha page opens.
        screen.binding.tvGetVerificationCode.performClick()
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast())
        // Only a start with the captcha request code counts; null means no captcha page was asked
        // for.
        assertEquals(null, shadowOf(screen).nextStartedActivityForResult?.takeIf { it.requestCode == screen.GET_SMS_CODE })

        screen.binding.etLoginPhone.setText("13800000001")
        // No code was requested for this phone, so the backend refuses this one.
        screen.binding.etLoginPassword.setText("000000")
        // Both fields are filled, so the button is enabled; the agreement is only checked when it
        // is tapped.
        assertTrue(screen.binding.tvLogin.isEnabled)
        screen.binding.tvLogin.performClick()
        assertEquals("请阅读并同意相关协议", ShadowToast.getTextOfLatestToast())

        screen.binding.checkBoxView.setCheck(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.binding.tvLogin.performClick()
        toast("验证码错误或已过期")
        // A refused code leaves the button usable, the screen open and no token saved.
        assertTrue(screen.binding.tvLogin.isEnabled)
        assertFalse(screen.isFinishing)
        assertEquals("", UserInfoUtil.getInstance().getNowToken() ?: "")
    }

    @Test
    fun aSubAccountLogsInWithItsPassword() {
        val screen = open()
        // Switching to password mode hides the get-code button.
        screen.binding.tvChangeLogin.performClick()
        assertEquals(View.GONE, screen.binding.tvGetVerificationCode.visibility)
        screen.binding.etLoginPhone.setText("13800000003")
        // This phone and password sign in as the sub-account U1003, as the assertion reads back
        // from the token.
        screen.binding.etLoginPassword.setText("123456")
        screen.binding.checkBoxView.setCheck(true)
        screen.binding.tvLogin.performClick()

        waitUntil("login") { screen.isFinishing }
        assertEquals("U1003", backend.userIdOfToken(UserInfoUtil.getInstance().getNowToken()))
    }

    @Test
    fun passwordModeTakesATextPassword() {
        val screen = open()
        screen.binding.tvChangeLogin.performClick()
        // Password mode turns the second field into a text password field.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, screen.binding.etLoginPassword.inputType)
    }

    @Test
    fun oneTapWithoutACarrierTokenFallsBackToSmsLogin() {
        val telephony = RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // With mobile data on, opening the login screen also starts the one-tap page, which the
        // test then builds from that intent.
        shadowOf(telephony).setDataEnabled(true)
        val screen = open()
        val oneTap = Web.nextScreen()
        assertEquals(OneLoginDialogStyleActivity::class.java.name, oneTap.component!!.className)

        val page = start(OneLoginDialogStyleActivity::class.java, oneTap)
        // Without a carrier token, the one-tap page closes itself with a toast, and the login
        // screen switches to SMS mode but stays open.
        waitUntil("the one-tap answer") { page.isFinishing }
        assertEquals("请插入手机卡，可使用一键登录", ShadowToast.getTextOfLatestToast())
        assertEquals(true, screen.viewModel.isSmsLogin.value)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun qqAndWechatWithoutTheirAppsLogNobodyIn() {
        val screen = open()
        // Without the agreement, the QQ button only shows the agreement toast.
        screen.binding.ivQqLogin.performClick()
        assertEquals("请阅读并同意相关协议", ShadowToast.getTextOfLatestToast())

        screen.binding.checkBoxView.setCheck(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.binding.ivQqLogin.performClick()
        // Neither QQ nor WeChat is installed here, so both attempts end in the same failure toast.
        assertEquals("失败了", ShadowToast.getTextOfLatestToast())
        // Cleared so the WeChat assertion cannot pass on the toast left by QQ.
        ShadowToast.reset()
        screen.binding.ivWexinLogin.performClick()
        assertEquals("失败了", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
    }

    /** Test-only: QQ as it answers a granted sign-in (the QQ stand-in itself never grants one). */
    @Implements(Tencent::class)
    class GrantingQq {
        /**
         * Replaces Tencent.login: it calls onComplete at once with an access token and the openid
         * qq-open-1, then returns 0.
         */
        @Implementation
        fun login(activity: Activity, scope: String, listener: IUiListener): Int {
            listener.onComplete(JSONObject(mapOf("access_token" to "qq-token", "openid" to "qq-open-1")))
            return 0
        }
    }

    /**
     * A Robolectric shadow of a library class only takes effect when its package is instrumented,
     * hence the com.tencent.tauth entry.
     */
    @Test
    @Config(shadows = [GrantingQq::class], instrumentedPackages = ["com.tencent.tauth"])
    fun aGrantedQqSignInLogsTheUserIn() {
        val screen = open()
        screen.binding.checkBoxView.setCheck(true)
        screen.binding.ivQqLogin.performClick()
        waitUntil("login") { screen.isFinishing }
        // The openid from GrantingQq ends up on the backend user that the saved token points to.
        assertEquals("qq-open-1", backend.user(backend.userIdOfToken(UserInfoUtil.getInstance().getNowToken())).get("qqOpenId").asString)
    }

    @Test
    fun wechatsAnswerSignsInANewUserWithItsCode() {
        val screen = open()
        screen.binding.checkBoxView.setCheck(true)
        screen.binding.ivWexinLogin.performClick() // the SDK sends nothing here (no WeChat); WeChat's answer is played below
        // Built as WeChat's auth answer: a code, the state login, and the transaction from
        // PayActivityTest.wechatsRequest().
        val answer = SendAuth.Resp().apply { code = "wx-code-1"; state = "login"; transaction = PayActivityTest.wechatsRequest() }
        // WXEntryActivity gets the answer in the intent that fromWechat builds, as though WeChat
        // had called it.
        start(WXEntryActivity::class.java, PayActivityTest.fromWechat(WXEntryActivity::class.java, answer))

        waitUntil("login") { screen.isFinishing }
        // The backend stored a WeChat openid for the user behind the saved token.
        assertTrue(backend.user(backend.userIdOfToken(UserInfoUtil.getInstance().getNowToken())).get("wxOpenId").asString.isNotEmpty())
        val next = Web.nextScreen() // a new user without a phone binds one next
        assertEquals(BindPhoneActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isNewUser", false))
    }

    @Test
    fun bindingAPhoneStoresIt() {
        // The signed-in user whose record should receive the new phone.
        val user = SignedIn.asUser("13800000001")
        RouterUtils.getInstance().builds("/login/user_phone_bind").navigation()
        val screen = start(BindPhoneActivity::class.java, Web.nextScreen())
        screen.binding.etLoginPhone.setText("13900000008")
        // The same captcha-and-code path as login, here on the bind screen's own button.
        val code = askCode(screen, screen.binding.tvGetVerificationCode, "13900000008")
        screen.binding.etLoginPassword.setText(code)
        screen.binding.tvLogin.performClick()

        waitUntil("binding") { screen.isFinishing }
        // The check goes by the user id from before, so the phone must land on that same user.
        assertEquals("13900000008", backend.user(user.userId).get("phone").asString)
    }

    @Test
    fun a401ReplyClearsTheUserAndOpensLogin() {
        SignedIn.asUser("13800000001")
        // Replaces the saved token with one the backend does not know, so the next request is
        // refused with 401.
        UserInfoUtil.getInstance().saveToken("expired")
        // Opening the pay page makes that request; the 401 reply is expected to start login.
        start(PayActivity::class.java, PayActivityTest.route())
        val login = Web.nextScreen()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        start(LoginActivity::class.java, login)
        // The saved user is gone once the login screen is up.
        assertEquals(null, UserInfoUtil.getInstance().getNowUserInfo())
    }
}
