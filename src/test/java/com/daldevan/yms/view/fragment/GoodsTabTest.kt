package com.daldevan.yms.view.fragment

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoodsTabTest {

    private fun idleUntil(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun start(): HomeMainGoodFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = HomeMainGoodFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return tab
    }

    private inline fun <reified F> child(tab: HomeMainGoodFragment): F? =
        tab.childFragmentManager.fragments.filterIsInstance<F>().firstOrNull()

    @Test
    fun tabShowsBannerAndRecommendedFeed() {
        val tab = start()
        idleUntil { tab.binding.banner1.adapter?.itemCount == 2 && child<HomeMainGoodRecommendFragment>(tab)?.binding?.rcv?.adapter?.itemCount == 4 }
        assertEquals(View.VISIBLE, tab.binding.banner1.visibility)
    }
}
