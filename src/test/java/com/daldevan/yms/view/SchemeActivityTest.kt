package com.daldevan.yms.view

import android.content.Intent
import android.net.Uri
import com.daldevan.common.init.DraftUtils
import com.daldevan.module_web.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SchemeActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val page = "http://127.0.0.1/h5/#/platinum_member"

    /**
     * The segue parameter carries a JSON object whose "url" is the target page.
     */
    private val link = Intent(Intent.ACTION_VIEW, Uri.parse("yms://page?pageType=1&segue={\"url\":\"$page\"}"))

    @Test
    fun pageLinkOpensItsTargetOverTheMainScreen() {
        DraftUtils.setAgreeAgreement()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Checks that the manifest resolves this VIEW link to SchemeActivity itself, before the
        // activity is built by hand.
        assertEquals(SchemeActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        Robolectric.buildActivity(SchemeActivity::class.java, link).setup()
        assertEquals(page, nextStarted(WebActivity::class.java).getStringExtra("url"))
    }

    @Test
    fun pageLinkStartsTheMainScreenWhichOpensItsTarget() {
        DraftUtils.setAgreeAgreement()
        Robolectric.buildActivity(SchemeActivity::class.java, link).setup()
        // The MainActivity intent queued by SchemeActivity is passed into a new MainActivity,
        // which then opens the web page from the link.
        Robolectric.buildActivity(MainActivity::class.java, nextStarted(MainActivity::class.java)).setup()
        assertEquals(page, nextStarted(WebActivity::class.java).getStringExtra("url"))
    }

    @Test
    fun tabLinkWithoutSegueOpensItsTab() {
        DraftUtils.setAgreeAgreement()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Robolectric.buildActivity(SchemeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("yms://page?pageType=KNOWLEDGE"))).setup()
        // A link with pageType KNOWLEDGE and no segue leads to MainActivity with "index" set to
        // "2".
        assertEquals("2", nextStarted(MainActivity::class.java).getStringExtra("index"))
    }
}
