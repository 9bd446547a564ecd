/*
 * Checks the coupon arithmetic of TotalCouponBean and PayViewModel under Robolectric. The helpers
 * build usable coupons per test, and every bundle also carries one unselected unusable coupon
 * worth 99, so each test can show that unusable coupons stay out of the sums. Sums, id lists and
 * display strings are read off the bean. A Parcel round trip checks that the two lists come back
 * separately, and the pay total is checked as the order amount less the selected coupons.
 */
package com.daldevan.basics

import android.os.Parcel
import com.daldevan.basics.model.PayInfoBean
import com.daldevan.basics.viewmodel.PayViewModel
import com.daldevan.common.model.CouponBean
import com.daldevan.common.model.TotalCouponBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The coupon sums and texts the pay screen and the coupon sheet show, and the pay total built on them. */
@RunWith(RobolectricTestRunner::class)
class CouponRulesTest {

    /**
     * Every coupon built here is enabled. Only the id, the amount and the selected flag vary, and
     * those are the inputs the sum, id and count rules read.
     */
    private fun coupon(id: String?, amount: Double, selected: Boolean) =
        CouponBean().apply { this.id = id; deductAmount = amount; this.selected = selected; enabled = true }

    private fun total(vararg enabled: CouponBean) = TotalCouponBean().apply {
        setEnabledList(arrayListOf(*enabled))
        // Its 99 would show at once in any total that counted an unusable coupon.
        setDisableList(arrayListOf(coupon("d1", 99.0, false)))
    }

    @Test
    fun onlySelectedUsableCouponsCount() {
        // Worked case: selected a (10), b (5.5) and the null-id coupon (3) sum to 18.5, and c is
        // not selected. The id list drops the null id, yet the count still reports three, so the
        // id rule and the count rule differ.
        val bean = total(coupon("a", 10.0, true), coupon("b", 5.5, true), coupon(null, 3.0, true), coupon("c", 7.0, false))
        assertEquals(18.5, bean.getSelectedMoney(), 1e-9)
        assertEquals(listOf("a", "b"), bean.getSelectedIdList())
        assertEquals("已选择3张", bean.getSelectedCountString())
        assertEquals("-￥18.50", bean.getCanSelectedCountString())
        assertFalse(bean.waitSelected())
    }

    @Test
    fun withoutSelectionTheSheetOffersTheUsableCount() {
        val bean = total(coupon("a", 10.0, false), coupon("b", 5.0, false))
        assertTrue(bean.waitSelected())
        assertEquals("2张可用", bean.getCanSelectedCountString())
        // An empty bean has no usable coupons, so it is not waiting for a choice either.
        assertFalse(TotalCouponBean().waitSelected())

        // Selecting the whole usable list then sums 10 + 5 = 15.
        bean.setSelectedAll(bean.getEnabledList())
        assertEquals(15.0, bean.getSelectedMoney(), 1e-9)
    }

    @Test
    fun parcelKeepsUsableAndUnusableApart() {
        val parcel = Parcel.obtain()
        total(coupon("a", 10.0, true)).writeToParcel(parcel, 0)
        // The read must start from position 0, where writeToParcel began appending.
        parcel.setDataPosition(0)
        val back = TotalCouponBean.createFromParcel(parcel)
        assertEquals("a", back.getEnabledList()!![0].id)
        assertTrue(back.getEnabledList()!![0].selected)
        assertEquals("d1", back.getDisableList()!![0].id)
    }

    @Test
    fun payTotalIsTheOrderAmountLessTheSelectedCoupons() {
        val model = PayViewModel()
        assertEquals(0.0, model.totalPrice, 0.0)
        model.payInfoBean.value = PayInfoBean().apply { totalAmount = "100.00" }
        assertEquals(100.0, model.totalPrice, 1e-9)
        // Only a (20) is selected, so 100 - 20 = 80, and b's 30 is ignored. totalPrice follows
        // each LiveData value set here.
        model.totalCouponBean.value = total(coupon("a", 20.0, true), coupon("b", 30.0, false))
        assertEquals(80.0, model.totalPrice, 1e-9)
    }
}
