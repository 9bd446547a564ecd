/*
 * Holds a user's coupons as two lists, enabled and disabled, and can be passed between Android
 * components as a Parcelable. Whether a coupon is chosen is stored in each CouponBean's own
 * selected flag, not in this class. The counts, ids, money totals and labels are all worked out
 * from the enabled list only. The disabled list is only stored and parcelled.
 */
package com.daldevan.common.model

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.NumberUtils
import com.daldevan.android.lib.util.ListUtil

class TotalCouponBean() : Parcelable {

    private var enabledList: ArrayList<CouponBean>? = null
    private var disableList: ArrayList<CouponBean>? = null

    fun getEnabledList(): ArrayList<CouponBean>? {
        return enabledList
    }

    fun setEnabledList(enabledList: ArrayList<CouponBean>?) {
        this.enabledList = enabledList
    }

    fun getDisableList(): ArrayList<CouponBean>? {
        return disableList
    }

    fun setDisableList(disableList: ArrayList<CouponBean>?) {
        this.disableList = disableList
    }

    /**
     * Reads the lists in the same order that writeToParcel writes them, enabled first and then
     * disabled. Changing the order on only one side would swap the two lists.
     */
    constructor(parcel: Parcel) : this() {
        enabledList = parcel.createTypedArrayList(CouponBean.CREATOR)
        disableList = parcel.createTypedArrayList(CouponBean.CREATOR)
    }

    /**
     * Returns true only when the enabled list has entries and none of them is selected. A null or
     * empty list returns false.
     */
    fun waitSelected(): Boolean {
        if (ListUtil.isEmpty(enabledList))
            return false
        enabledList?.forEach {
            if (it.selected)
                return false
        }
        return true
    }

    fun getSelectedCount(): Int {
        var count = 0
        if (null != enabledList)
            enabledList?.forEach {
                if (it.selected)
                    count++
            }
        return count
    }

    /**
     * Skips selected coupons whose id is null, so the result can be shorter than
     * getSelectedCount().
     */
    fun getSelectedIdList(): List<String> {
        val idList: MutableList<String> = ArrayList()
        if (null != enabledList)
            enabledList?.forEach {
                if (it.selected && null != it.id)
                    idList.add(it.id!!)
            }
        return idList
    }

    fun getSelectedCountString(): String {
        return "已选择${getSelectedCount()}张"
    }

    fun getCanSelectedCountString2(): String {
        if (getCanSelectedCount() > 0)
            return getCanSelectedCount().toString() + "张可用"
        else
            return getCanSelectedCount().toString() + "张可用"
    }

    /**
     * When the selected coupons deduct some money, this shows the total as a negative yuan amount
     * with two decimals. For example, 5.0 plus 3.5 gives "-￥8.50". Otherwise it shows the enabled
     * count.
     */
    fun getCanSelectedCountString(): String {

        val money = getSelectedMoney()
        if (money > 0.00)
            return "-￥" + NumberUtils.format(money, 2)
        else if (getCanSelectedCount() > 0)
            return getCanSelectedCount().toString() + "张可用"
        else
            return getCanSelectedCount().toString() + "张可用"
    }

    /**
     * Counts every enabled coupon, whether or not it is selected. A null list gives 0.
     */
    fun getCanSelectedCount(): Int {
        return enabledList?.size ?: 0
    }

    /**
     * Changes the given coupons in place and keeps that same list object as enabledList. Later
     * changes through either reference affect this bean.
     */
    fun setSelectedAll(couponList: ArrayList<CouponBean>?) {
        couponList?.forEach {
            it.selected = true
        }
        enabledList = couponList
    }

    fun getSelectedMoneyString(): String {
        return NumberUtils.format(getSelectedMoney(), 2)
    }

    /**
     * Adds up deductAmount for the selected enabled coupons only. A null or empty list gives 0.0.
     */
    fun getSelectedMoney(): Double {
        var money = 0.00
        enabledList?.forEach {
            if (it.selected)
                money += it.deductAmount
        }
        return money
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(enabledList)
        parcel.writeTypedList(disableList)
    }

    companion object CREATOR : Parcelable.Creator<TotalCouponBean> {
        override fun createFromParcel(parcel: Parcel): TotalCouponBean {
            return TotalCouponBean(parcel)
        }

        override fun newArray(size: Int): Array<TotalCouponBean?> {
            return arrayOfNulls(size)
        }
    }


}
