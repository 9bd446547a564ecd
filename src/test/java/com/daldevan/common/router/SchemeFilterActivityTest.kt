package com.daldevan.common.router

import android.content.Intent
import android.net.Uri
import com.daldevan.photo.view.PhotoSelectActivity
import com.daldevan.yms.view.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SchemeFilterActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aRouterUriOpensItsRoute() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("yms://router/photo/demo")).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving through the package manager tests the manifest's intent filter, not the
        // activity's code.
        val handler = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(SchemeFilterActivity::class.java.name, handler)

        // The route is handed on after setup, so the started page is awaited before it is read.
        val screen = Robolectric.buildActivity(SchemeFilterActivity::class.java, link).setup().get()
        waitUntil("the route's page") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(PhotoSelectActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun unknownRouteClosesTheFilter() {
        // This link has no browsable category; it is only fed straight to the activity.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("yms://router/no/such_page"))
        val screen = Robolectric.buildActivity(SchemeFilterActivity::class.java, link).setup().get()
        // No page is expected here, so the wait is on the filter finishing alone.
        waitUntil("the filter closing") { screen.isFinishing }
    }
}
