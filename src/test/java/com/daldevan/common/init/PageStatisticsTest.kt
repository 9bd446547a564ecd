/*
 * Checks page statistics once the user has agreed through agreeStep. Opening and then pausing the
 * scan page logs exactly one page start and one page end under the StatService tag, named after
 * that page, and nothing else is logged under that tag.
 */
package com.daldevan.common.init

import com.daldevan.yms.MyApplication
import com.daldevan.yms.view.ScanActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PageStatisticsTest {
    @Test
    fun pageVisitsAreCountedOnceTheUserAgreed() {
        (RuntimeEnvironment.getApplication() as MyApplication).agreeStep()
        // setup() takes the page through resume, and pause() ends the visit; both messages are
        // read back from Robolectric's captured log.
        Robolectric.buildActivity(ScanActivity::class.java).setup().pause()
        assertEquals(listOf("page start 扫码登录页", "page end 扫码登录页"), ShadowLog.getLogsForTag("StatService").map { it.msg })
    }
}
