/*
 * Opens CertificationPopActivity with a type, an authentication status code and an optional
 * reason, then checks which pop fragment each status picks and where its buttons lead.
 * Web.nextScreen() gives the next page the app asked to open, and tests compare only the tail of
 * its URL. Started without extras, the activity is expected to finish and raise a toast.
 * RightsPopActivity is checked separately for the package name and deadline it prints and for
 * closing on its confirm button.
 */
package com.daldevan.basics

import android.content.Intent
import com.daldevan.basics.view.CertificationPopActivity
import com.daldevan.basics.view.RightsPopActivity
import com.daldevan.basics.view.fragment.AuthenticationPopFragment
import com.daldevan.basics.view.fragment.BusinessAndPersonalPopFragment
import com.daldevan.basics.view.fragment.RightsPopFragment
import com.daldevan.basics.view.fragment.VerifiedPopFragment
import com.daldevan.module_web.Web
import com.daldevan.yms.view.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MemberPopsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through its start, so its pop fragment is already attached when
     * the test reads supportFragmentManager.
     */
    private fun certificationPop(status: String, desc: String? = null) = Robolectric.buildActivity(CertificationPopActivity::class.java,
        Intent(app, CertificationPopActivity::class.java).putExtra("type", "realname_auth").putExtra("authStatusType", status).putExtra("desc", desc))
        .setup().get()

    @Test
    fun uncertifiedPopOpensTheRealNamePageTheServerNames() {
        signIn("13800000001")
        // Status 0 yields an AuthenticationPopFragment. single() also fails if more than one
        // fragment is attached.
        val pop = certificationPop("0").supportFragmentManager.fragments.single() as AuthenticationPopFragment
        pop.binding.tvSure.performClick()
        assertTrue(Web.nextScreen().getStringExtra("url")!!.endsWith("/_standin/auth?type=2"))
    }

    @Test
    fun eachCertificationButtonOfThePopOpensItsOwnPage() {
        signIn("13800000001")
        // Status 2 yields a pop with a personal button and a business button, which lead to auth
        // type 1 and type 2 respectively.
        val pop = certificationPop("2").supportFragmentManager.fragments.single() as BusinessAndPersonalPopFragment
        pop.binding.tvPersonalCertification.performClick()
        assertTrue(Web.nextScreen().getStringExtra("url")!!.endsWith("/_standin/auth?type=1"))
        pop.binding.tvBusinessCertification.performClick()
        assertTrue(Web.nextScreen().getStringExtra("url")!!.endsWith("/_standin/auth?type=2"))
    }

    @Test
    fun rejectedPopShowsTheReasonAndAPopWithoutTypeCloses() {
        signIn("13800000001")
        // Status 4 yields a VerifiedPopFragment, whose content line puts the desc extra after a
        // fixed rejection text and a newline.
        val pop = certificationPop("4", "营业执照模糊").supportFragmentManager.fragments.single() as VerifiedPopFragment
        assertEquals("您的认证信息被驳回，请重新核对\n理由：营业执照模糊", pop.binding.tvChildContent.text.toString())
        // Built with no intent extras at all, the activity is already finishing after setup, and
        // the toast checked next comes from that start.
        assertTrue(Robolectric.buildActivity(CertificationPopActivity::class.java).setup().get().isFinishing)
        assertEquals("传参错误", ShadowToast.getTextOfLatestToast().toString())
    }

    @Test
    fun rightsPopShowsThePackageAndItsDeadline() {
        val screen = Robolectric.buildActivity(RightsPopActivity::class.java, Intent(app, RightsPopActivity::class.java)
            .putExtra("skuName", "联系方式查看包").putExtra("deadlineDate", "2027-01-16")).setup().get()
        val pop = screen.supportFragmentManager.fragments.single() as RightsPopFragment
        assertEquals("您领取的【联系方式查看包】已经生效", pop.binding.tvSkuName.text.toString())
        assertEquals("会员截止日期：2027-01-16", pop.binding.tvSkuDate.text.toString())
        // The confirm button finishes the hosting activity itself, not only the fragment.
        pop.binding.tvSure.performClick()
        assertTrue(screen.isFinishing)
    }
}
