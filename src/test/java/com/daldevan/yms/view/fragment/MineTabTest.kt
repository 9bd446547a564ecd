/*
 * Robolectric tests of HomeMainMineFragment against the shared BackendStandIn. Each test signs in
 * a seeded phone and may first edit that user's stored JSON. It then starts the tab and checks the
 * tab's views, the backend state and the screens its taps open. Edits have to come before start(),
 * because user() and seed() hand back the backend's own live objects, which the tab's first
 * requests read. start() keeps the ActivityController in host so close() can take the activity
 * down after each test. rows() lays a RecyclerView out so its row views exist to be found and
 * clicked.
 */
package com.daldevan.yms.view.fragment

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.daldevan.basics.view.RightsPopActivity
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.module_flutter.flutter.MyFlutterBoostActivity
import com.daldevan.module_web.Web
import com.daldevan.stub.backend.BackendStandIn
import com.daldevan.yms.R
import com.daldevan.yms.view.allAnswered
import com.daldevan.yms.view.signIn
import com.daldevan.yms.view.tapAction
import com.daldevan.yms.view.waitUntil
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    private lateinit var host: ActivityController<FragmentActivity>

    /** Closes the screen, so no reply still on its way reaches the next test. */
    @After
    fun close() {
        // host is set only once start() has run, so a test that ends before that would leave it
        // uninitialised; hence the check.
        if (::host.isInitialized) host.pause().stop().destroy()
    }

    private fun start(): HomeMainMineFragment {
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = host.get()
        val tab = HomeMainMineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // start() returns only after the user info has filled in the name, so each test begins
        // with the signed-in user on screen.
        waitUntil("the user") { tab.binding.tvUserName.text.isNotEmpty() }
        return tab
    }

    /** The row views of a list, laid out as on a screen. */
    private fun rows(list: RecyclerView): List<View> {
        // AT_MOST 4000 lets the list grow to fit its rows, so every row up to that height becomes
        // a child; a RecyclerView that has not been measured and laid out has no children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // In an unscrolled list the children come in layout order, which is adapter order from the
        // top.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun tabShowsTheUserCountersAndTheCardOfTheirGrade() {
        // 13800000002 signs in as U1002, the retailer account that the identity tests also use.
        signIn("13800000002")
        val b = start().binding
        assertEquals("周一禾", b.tvUserName.text.toString())
        assertEquals("示例商贸有限公司", b.tvUserCompany.text.toString())
        assertEquals("编码：YM1002", b.tvUserCode.text.toString())
        assertEquals(View.VISIBLE, b.clVerifiedAccount.visibility)
        assertEquals("零售商", b.tvIdentityName.text.toString())
        assertEquals("升级白金", b.tvVerifiedReceive.text.toString())
        assertEquals(View.GONE, b.clNormalAccount.visibility)
        // collectNum is the user's likes plus collects on the backend, so it is "0" while none are
        // stored.
        waitUntil("the counters") { b.tvCollectNum.text.toString() == "0" }
        waitUntil("the entries") { (b.rcvFeaturesItem.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun normalUserGetsTheFreeCardAndTheMessageBadge() {
        // 13800000001 signs in as U1001, the account these tests treat as a normal user.
        signIn("13800000001")
        val b = start().binding
        assertEquals(View.VISIBLE, b.clNormalAccount.visibility)
        assertEquals("立即领取", b.tvNormalReceive.text.toString())
        assertEquals(View.GONE, b.clVerifiedAccount.visibility)
        assertEquals(View.GONE, b.constraintPlatinum.visibility)
        // The badge count comes from /msg/v1/unread_count, which reads the stored "unread" field;
        // userInfo strips that field from the user info.
        waitUntil("the unread badge") { b.tvMessageCount.visibility == View.VISIBLE }
    }

    @Test
    fun switchingIdentityStoresItOnTheStandInAndShowsItsCard() {
        signIn("13800000002")
        // user() returns the stored object itself, so the package added here is what the
        // identity-package and choose_identity endpoints see.
        val user = BackendStandIn.shared().user("U1002")
        user.getAsJsonArray("identityPackage").add(JsonParser.parseString(
            """{"id":"IP1009","equityPackageName":"白金品牌商","identity":"USER_LABEL_IDENT_BRAND","identityName":"品牌商","grade":"3","expiryTime":"2099-01-01 00:00:00"}"""))
        val b = start().binding
        // the tab asks for the user on start and on resume: an answer from before the switch would keep the old identity
        waitUntil("the switch") { b.tvCertificationSwitching.visibility == View.VISIBLE && allAnswered() }
        b.tvCertificationSwitching.performClick()
        // Item 1 is the second identity offered, the 品牌商 package added above.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        // The chosen package has grade "3" and expires in 2099, so the backend's grade() counts it
        // as a live platinum package.
        waitUntil("the platinum card") { b.constraintPlatinum.visibility == View.VISIBLE && b.tvPlatinumName.text.toString() == "品牌商" }
        // choose_identity writes identityCode into the user's identity field, which is read here
        // on the same live object.
        assertEquals("USER_LABEL_IDENT_BRAND", user.get("identity").asString)
        assertEquals(View.GONE, b.clVerifiedAccount.visibility)
        // The card shows only the date part of the package's expiryTime.
        assertEquals("截止：2099-01-01", b.tvPlatinumContent.text.toString())
    }

    @Test
    fun thePickerSwitchesToTheNamedIdentityPickedPastOneWithoutAName() {
        signIn("13800000002")
        val user = BackendStandIn.shared().user("U1002")
        // The factory package has no identityName, unlike the brand package after it.
        for (p in listOf("""{"id":"IP1008","equityPackageName":"工厂","identity":"USER_LABEL_IDENT_FACTORY","grade":"1"}""",
                """{"id":"IP1009","equityPackageName":"白金品牌商","identity":"USER_LABEL_IDENT_BRAND","identityName":"品牌商","grade":"3","expiryTime":"2099-01-01 00:00:00"}"""))
            user.getAsJsonArray("identityPackage").add(JsonParser.parseString(p))
        val b = start().binding
        waitUntil("the switch") { b.tvCertificationSwitching.visibility == View.VISIBLE && allAnswered() }
        b.tvCertificationSwitching.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)   // 零售商, 品牌商: the nameless one is not offered
        // This wait is on the backend value, not a view: the choice is done once identity leaves
        // the retailer identity the user started with.
        waitUntil("the switch") { user.get("identity").asString != "USER_LABEL_IDENT_RETAILER" }
        assertEquals("USER_LABEL_IDENT_BRAND", user.get("identity").asString)
    }

    @Test
    fun receivingARightsPackageOpensTheRightsPop() {
        signIn("13800000001")
        val b = start().binding
        waitUntil("the rights list") { b.rcvRightsPackage.visibility == View.VISIBLE }
        // Row 0 is the user's first pending rights package, and its receive button claims that
        // package.
        rows(b.rcvRightsPackage)[0].findViewById<View>(R.id.tv_rights_receiver)!!.performClick()
        val pop = Web.nextScreen()
        assertEquals(RightsPopActivity::class.java.name, pop.component!!.className)
        assertEquals("联系方式查看包", pop.getStringExtra("skuName"))
        // The deadline is the receive reply's expiryTime, which is now plus the right's days (here
        // 30), shown as a date only.
        assertEquals(LocalDate.now().plusDays(30).toString(), pop.getStringExtra("deadlineDate"))
        // Receiving removes the record from equityReceiveList, and U1001 had only this one.
        assertTrue(BackendStandIn.shared().user("U1001").getAsJsonArray("equityReceiveList").isEmpty)
    }

    @Test
    fun eachReceivedRightsPackageOpensOnePopOfItsOwn() {
        signIn("13800000001")
        val standIn = BackendStandIn.shared()
        // seed() is the live seed as well, so the receive endpoint, which looks rights up there,
        // finds SR1002; the record added next points at it.
        standIn.seed().getAsJsonObject("rights").add("SR1002", JsonParser.parseString("""{"equityPackageName":"名片曝光包","copyQuota":5,"days":7}"""))
        standIn.user("U1001").getAsJsonArray("equityReceiveList").add(JsonParser.parseString("""{"sendRecordId":"SR1002","skuPrice":"0","unitName":"次"}"""))
        val b = start().binding
        // Two rows: the seeded package and SR1002.
        waitUntil("the rights list") { b.rcvRightsPackage.adapter?.itemCount == 2 }
        val rows = rows(b.rcvRightsPackage)
        rows[0].findViewById<View>(R.id.tv_rights_receiver)!!.performClick()
        // Takes the first package's pop, so the next screen read belongs to the second package.
        Web.nextScreen()
        rows[1].findViewById<View>(R.id.tv_rights_receiver)!!.performClick()
        // Both receives are done once the list is empty; waiting for allAnswered as well lets
        // every reply land before the screens are read.
        waitUntil("the second package") { standIn.user("U1001").getAsJsonArray("equityReceiveList").isEmpty && allAnswered() }
        val pop = Web.nextScreen() // ARouter starts the pop from its own thread
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // generateSequence stops at the first null nextStartedActivity, so any further started
        // screen would make the list longer than the one expected pop.
        assertEquals(listOf("名片曝光包"), (sequenceOf(pop) + generateSequence { app.nextStartedActivity }).map { it.getStringExtra("skuName") }.toList())
    }

    @Test
    fun shortcutsOpenTheirPages() {
        signIn("13800000002")
        val b = start().binding
        // A Flutter page is named by the route in its url extra, and a web page by the last path
        // segment of its url, query included.
        fun opened(view: View): String {
            view.performClick()
            val next = Web.nextScreen()
            return if (next.component!!.className == MyFlutterBoostActivity::class.java.name) next.getStringExtra("url")!!
            else next.getStringExtra("url")!!.substringAfterLast('/')
        }
        assertEquals("/basic/conversation_list", opened(b.ivHomeMessage))
        assertEquals("/member/collection", opened(b.viewCollect))
        assertEquals("/profit/profit_my_release", opened(b.viewTask))
        assertEquals("/profit/profit_my_apply", opened(b.clSignedUp))
        assertEquals("/member/video_manage", opened(b.clPostedVideo))
        assertEquals("my_sign_up?applyGroupId=2001", opened(b.clMyRegistration))
        waitUntil("the entries") { (b.rcvFeaturesItem.adapter?.itemCount ?: 0) > 0 }
        // The first feature entry opens the order list.
        assertEquals("/activity/order_list", opened(rows(b.rcvFeaturesItem)[0]))
    }

    @Test
    fun qrCodeGroupsOpenTheirSignUpPagesAndMoreThanTwoFoldIntoThePopup() {
        signIn("13800000002")
        // This third group, on top of the user's two, is more than the two inline rows can hold.
        BackendStandIn.shared().user("U1002").getAsJsonArray("qrGroups").add(JsonParser.parseString("""{"name":"冬季展","groupId":"2003","type":"1"}"""))
        val tab = start()
        val b = tab.binding
        waitUntil("the groups") { b.tvQrCodeDown.visibility == View.VISIBLE }
        val inline = rows(b.rcvQrCodeGroup)
        // Only two groups show inline; the rest appear in the popup opened by the down arrow.
        assertEquals(2, inline.size)
        inline[1].findViewById<View>(R.id.tv_qr_code_receiver)!!.performClick()
        // The second inline row opens the sign-up QR page of group 2002.
        assertEquals("my_qrCode?id=2002", Web.nextScreen().getStringExtra("url")!!.substringAfterLast('/'))
        b.tvQrCodeDown.performClick()
        // The popup lists all three groups, and the shadow view covers the tab behind it.
        waitUntil("the popup list") { tab.homeMineQrGroupPopAdapter!!.itemCount == 3 }
        assertEquals(View.VISIBLE, b.tvShadow.visibility)
    }

    @Test
    fun logoutDropsTheTokenOnBothSides() {
        // The token is kept so the backend can be asked about it after logout.
        val token = signIn("13800000002").token!!
        val b = start().binding
        b.clLogout.performClick()
        // Confirms the logout dialog by tapping its 确定 button.
        tapAction(ShadowDialog.getLatestDialog(), "确定")
        waitUntil("the logout") { UserInfoUtil.instance.nowToken.isNullOrEmpty() }
        // login_out removes the token from the backend's token map, so the token no longer names a
        // user.
        assertNull(BackendStandIn.shared().userIdOfToken(token))
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast().toString())
        // After logout the verified card, shown for U1002 before, is hidden.
        assertEquals(View.GONE, b.clVerifiedAccount.visibility)
    }
}
