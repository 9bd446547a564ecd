package com.daldevan.yms.view

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.UtilsTransActivity
import com.daldevan.base.http.BaseHttpClient
import com.daldevan.base.http.ParseResult
import com.daldevan.common.api.ApiClient
import com.daldevan.common.view.tablayout.MagicIndicator
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.model.Phone
import com.daldevan.common.model.PostDto
import com.daldevan.common.model.UserInfoBean
import com.daldevan.login.api.LoginInterface
import com.daldevan.login.api.SmsInterface
import com.daldevan.module_flutter.flutter.MyFlutterBoostActivity
import com.daldevan.stub.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import java.time.Duration

/** Runs the main looper (and its clock) until the condition holds: replies of the backend stand-in arrive on other threads. */
fun waitUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/** No request of the app is under way and every reply has been handled (a screen may ask the same thing twice). */
fun allAnswered(): Boolean {
    val retrofit = BaseHttpClient::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.get(ApiClient.getInstance()) as Retrofit?
    val calls = (retrofit?.callFactory() as OkHttpClient?)?.dispatcher ?: return true
    fun none() = calls.runningCallsCount() + calls.queuedCallsCount() == 0
    // a call ends after its reply's handler is posted: run the handlers, which may ask again
    return none() && run { shadowOf(Looper.getMainLooper()).idle(); none() }
}

/** Signs in by SMS code as the login screen does: the app's requests, the code the stand-in sent, the user saved. */
fun signIn(phone: String): UserInfoBean = runBlocking {
    ApiClient.getInstance().requestSafely(SmsInterface::class.java) { getSmsCode(PostDto(data = Phone(phone, null, "1"))) }
    val code = BackendStandIn.shared().lastSmsCode(phone)
    val result = ApiClient.getInstance().requestSafely(LoginInterface::class.java) { postSmsLogin(PostDto(data = Phone(phone, code, null))) }
    val user = (result as ParseResult.Success).data!!
    UserInfoUtil.instance.saveUserInfo(user)
    UserInfoUtil.instance.saveToken(user.token)
    UserInfoUtil.instance.savePhone(user.phone)
    user
}

/** The next screen of that class the app starts, skipping others it started before (waited for). */
fun nextStarted(screen: Class<*>): Intent {
    val app = RuntimeEnvironment.getApplication()
    var next: Intent? = null
    waitUntil(screen.simpleName) {
        next = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
        next != null
    }
    return next!!
}

/** Answers the permission prompt that utilcode opened (its UtilsTransActivity) as the user would; the permissions it asked. */
fun answerPermissionPrompt(allow: Boolean): Array<String> {
    val prompt = Robolectric.buildActivity(UtilsTransActivity::class.java, nextStarted(UtilsTransActivity::class.java)).setup().get()
    val asked = shadowOf(prompt).lastRequestedPermission
    if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
    // a first "deny" on a device: the system would ask again, not send the user to settings
    else asked.requestedPermissions.forEach { shadowOf(prompt.packageManager).setShouldShowRequestPermissionRationale(it, true) }
    val answer = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    prompt.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { answer })
    return asked.requestedPermissions
}

/** A finger drags the view's content up past its end from [y], as to load the next page. */
fun View.pullUp(y: Float = 150f) {
    val t = SystemClock.uptimeMillis()
    dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, y, 0))
    for (k in 1..20) dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, MotionEvent.ACTION_MOVE, 100f, y - k * 30, 0))
    dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 100f, y - 600, 0))
}

/** A finger taps the view at (x, y). */
fun View.tap(x: Float, y: Float) {
    val t = SystemClock.uptimeMillis()
    dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
}

/** A finger drags the view's content down from its top, as to reload it. */
fun View.pullDown() {
    val t = SystemClock.uptimeMillis()
    dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 50f, 0))
    for (k in 1..20) dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, MotionEvent.ACTION_MOVE, 100f, 50f + k * 30, 0))
    dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 100f, 650f, 0))
}

/** Taps the dialog's action with this text. */
fun tapAction(dialog: Dialog, text: String) {
    fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    generateSequence(find(dialog.window!!.decorView)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
}

/** The tab with this title in the tab bar. */
fun tabTitle(indicator: MagicIndicator, title: String): TextView =
    ArrayList<View>().also { indicator.findViewsWithText(it, title, View.FIND_VIEWS_WITH_TEXT) }.single() as TextView

/** Taps the tab with this title in the tab bar. */
fun clickTab(indicator: MagicIndicator, title: String) {
    tabTitle(indicator, title).performClick()
}

/** The started screen is the Flutter page with these arguments. */
fun assertFlutterPage(page: String, args: Map<String, Any?>, started: Intent) {
    assertEquals(MyFlutterBoostActivity::class.java.name, started.component!!.className)
    assertEquals(page, started.getStringExtra("url"))
    assertEquals(args, started.getSerializableExtra("url_param"))
}
