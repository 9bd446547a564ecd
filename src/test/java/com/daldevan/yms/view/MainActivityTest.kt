/*
 * Tests MainActivity against the backend the tests run with: tab switching, the money tab's
 * visibility, a denied action opening PowerPopActivity, push registration, the login redirect and
 * the start-up pop-ups chosen from account data. Tests sign in by phone number, build the screen
 * with start, and wait with waitUntil while replies arrive on the main looper. The helpers view,
 * page, showing and close read views and the dialogs Robolectric has recorded.
 */
package com.daldevan.yms.view

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.basics.view.PowerPopActivity
import com.daldevan.common.model.RefreshType
import com.daldevan.common.view.CustomViewPager
import com.daldevan.common.view.dialog.ExhibitionDialog
import com.daldevan.common.view.dialog.NewVipDialog
import com.daldevan.common.view.dialog.ResidentGuideDialog
import com.daldevan.common.view.dialog.VipDialog
import com.daldevan.login.view.LoginActivity
import com.daldevan.stub.backend.BackendStandIn
import com.daldevan.yms.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * A null intent lets Robolectric build a default intent for the class.
     */
    private fun start(intent: Intent? = null): MainActivity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /**
     * The !! turns a missing id into an immediate failure.
     */
    private fun <T : View> MainActivity.view(id: Int): T = findViewById(id)!!

    private val MainActivity.page get() = view<CustomViewPager>(R.id.view_pager).currentItem

    /**
     * getShownDialogs keeps dismissed dialogs too, so isShowing is what makes one count.
     */
    private inline fun <reified T : Dialog> showing() = ShadowDialog.getShownDialogs().any { it is T && it.isShowing }

    /** Closes it as its close button does, which hands the pop-up queue on. */
    private inline fun <reified T : Dialog> close() = ShadowDialog.getShownDialogs().filterIsInstance<T>().forEach { it.dismiss() }

    @Test
    fun tabBarSwitchesPages() {
        signIn("13800000002")
        val screen = start()
        // rl_2 appears only after a reply, so each test waits for it before tapping.
        waitUntil("the money tab") { screen.view<View>(R.id.rl_2).visibility == View.VISIBLE }
        val tabs = listOf(R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_4, R.id.rl_mine)
        val titles = listOf(R.id.tv_img_1, R.id.tv_img_2, R.id.tv_img_3, R.id.tv_img_4, R.id.tv_img_mine)
        // Visits pages 1 to 4, then back to 0, so each tab is entered from another; page k uses
        // tabs[k] and titles[k].
        for (page in listOf(1, 2, 3, 4, 0)) {
            screen.view<View>(tabs[page]).performClick()
            waitUntil("page $page") { screen.page == page }
            // Exactly one title must be selected: the one at the current page's index.
            assertEquals(listOf(page), titles.indices.filter { screen.view<TextView>(titles[it]).isSelected })
        }
    }

    @Test
    fun deniedButtonCodeOpensThePowerPopWithTheServersAnswer() {
        signIn("13800000001")
        val screen = start()
        waitUntil("the money tab") { screen.view<View>(R.id.rl_2).visibility == View.VISIBLE }
        screen.view<View>(R.id.rl_2).performClick()
        waitUntil("the money page") { screen.page == 1 }
        screen.view<View>(R.id.iv_push).performClick()
        // nextStarted skips other started screens; the type extra carries the code the server
        // denied with.
        val denial = nextStarted(PowerPopActivity::class.java)
        assertEquals("1007", denial.getStringExtra("type"))
        val pop = Robolectric.buildActivity(PowerPopActivity::class.java, denial).setup().get()
        // The pop's button text comes from the server's answer, so it is waited for.
        waitUntil("the pop") { pop.findViewById<TextView>(R.id.tv_sure)?.text == "完善资料开通功能" }
    }

    @Test
    fun mainScreenRegistersThisDeviceForPush() {
        start()
        // A token stored in the "tpush" preferences shows that start registered the device.
        assertNotNull(app.getSharedPreferences("tpush", 0).getString("token", null))
    }

    @Test
    fun mineTabWithoutTokenAsksForLogin() {
        val screen = start()
        screen.view<View>(R.id.rl_mine).performClick()
        nextStarted(LoginActivity::class.java)
        // Without sign-in, the tap only starts LoginActivity, and the pager stays on page 0.
        assertEquals(0, screen.page)
    }

    @Test
    fun moneyTabHiddenWhileThisVersionIsListedForTheChannel() {
        val screen = start()
        waitUntil("the money tab") { screen.view<View>(R.id.rl_2).visibility == View.VISIBLE }
        // The version is changed after start; the loginRefresh event makes the screen check again
        // and hide rl_2.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.1.0"
        LiveBus.get("refresh").post(RefreshType("loginRefresh", null))
        waitUntil("the money tab hidden") { screen.view<View>(R.id.rl_2).visibility == View.GONE }
    }

    @Test
    fun startUpPopUpsAsTheServerAnswersForTheAccount() {
        signIn("13800000001")
        start()
        waitUntil("the home ad and the new-member offer") { showing<ExhibitionDialog>() && showing<NewVipDialog>() }
        // Closing the offer empties the pop-up queue before the next start.
        close<NewVipDialog>()

        // The signed-in user's id selects the backend's record, and edits to that record change
        // what later starts receive.
        val retailer = BackendStandIn.shared().user(signIn("13800000002").userId)
        // mainStatus "0" on this account makes the next start show the settle-in guide.
        retailer.addProperty("mainStatus", "0")
        start()
        waitUntil("the settle-in guide") { showing<ResidentGuideDialog>() }

        // Grade 3 with an expiry 10 days ahead, in the yyyy-MM-dd HH:mm:ss form, makes the third
        // start offer renewal.
        retailer.getAsJsonArray("identityPackage")[0].asJsonObject.apply {
            addProperty("grade", "3")
            addProperty("expiryTime", LocalDateTime.now().plusDays(10).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        }
        start()
        waitUntil("the renewal offer") { showing<VipDialog>() }
    }
}
