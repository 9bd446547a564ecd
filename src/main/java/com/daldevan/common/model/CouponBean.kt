/*
 * Holds one coupon's data for display and for passing between Android components in a Parcel.
 * Display helpers derive the amount text, its size, the validity range and the instruction text
 * from the raw fields. For CT_GOODS_DISCOUNT coupons with a non-empty deductDiscountStr, that
 * string replaces the numeric amount. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.daldevan.common.model

import android.os.Parcel
import android.os.Parcelable
import com.daldevan.android.lib.util.DateUtil
import com.daldevan.common.utils.StringUtil

class CouponBean() : Parcelable {
    /** 券id */
    var id: String? = null
    /** 抵扣金额 **/
    var deductAmount: Double = 0.0
    /** 券类型 **/
    var couponType: String? = null
    /** 卡券文案 **/
    var name: String? = null
    /** 使用开始时间 **/
    var useStartTime: String? = null
    /** 使用结束时间 **/
    var useEndTime: String? = null
    /** 使用说明 **/
    var instruction: String? = null
    /** 类型，如 CT_GOODS_DISCOUNT **/
    var type: String? = null
    //  CT_GOODS_DISCOUNT 类型券的折扣文案
    var deductDiscountStr: String? = null
    /** 不可用原因 **/
    var unavailableReason: String? = null
    var selected: Boolean = false
    /**
     * Also decides which instruction text getInstructionString returns.
     */
    var enabled: Boolean = false
    var userRangeList: MutableList<String>? = null

    /**
     * Strings up to 4 characters get 34; longer ones shrink so that length times size stays 136,
     * so "12.5" gives 34 and "100.5" gives 27.2.
     */
    val deductAmountSize: Float
    get() {
        val length = getDeductAmountString().length
        if (length > 4) {
            return 136f / length
        }
        return 34f
    }

    /**
     * Condition is the exact opposite of the first branch in getDeductAmountString, so it is true
     * whenever the numeric amount is shown.
     */
    fun showDeductAmount(): Boolean = "CT_GOODS_DISCOUNT" != type || StringUtil.isEmpty(deductDiscountStr)

    fun getDeductAmountString(): String {
        return if ("CT_GOODS_DISCOUNT" == type && !StringUtil.isEmpty(deductDiscountStr)) {
            deductDiscountStr!!
        } else{
            // Whole amounts drop the trailing ".0", so 20.0 gives "20" while 19.9 gives "19.9".
            if(deductAmount % 1.0 == 0.0) {
                (deductAmount.toLong()).toString()
            } else {
                deductAmount.toString()
            }
        }
    }

    /**
     * Start and end use two different DateUtil formats, joined by a hyphen.
     */
    fun getUseTime(): String = "${DateUtil.formatDate(useStartTime, DateUtil.FORMAT_Y_M_D_H_M)}-${DateUtil.formatDate(useEndTime, DateUtil.FORMAT_Y_M_D_H_M_2)}"

    /**
     * Enabled coupons get a label before the instruction; disabled ones show the instruction
     * alone, or fallback text when it is null.
     */
    fun getInstructionString(): String = if (enabled) "使用说明： $instruction" else instruction ?: "该订单不可用"

    /**
     * Reads follow writeToParcel's order; each boolean arrives as a byte where any nonzero value
     * means true.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        deductAmount = parcel.readDouble()
        couponType = parcel.readString()
        name = parcel.readString()
        useStartTime = parcel.readString()
        useEndTime = parcel.readString()
        instruction = parcel.readString()
        type = parcel.readString()
        deductDiscountStr = parcel.readString()
        unavailableReason = parcel.readString()
        selected = parcel.readByte() != 0.toByte()
        enabled = parcel.readByte() != 0.toByte()
        userRangeList = parcel.createStringArrayList()
    }

    /**
     * This field order is the parcel layout, so a new field must go at the same position here and
     * in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeDouble(deductAmount)
        parcel.writeString(couponType)
        parcel.writeString(name)
        parcel.writeString(useStartTime)
        parcel.writeString(useEndTime)
        parcel.writeString(instruction)
        parcel.writeString(type)
        parcel.writeString(deductDiscountStr)
        parcel.writeString(unavailableReason)
        parcel.writeByte(if (selected) 1 else 0)
        parcel.writeByte(if (enabled) 1 else 0)
        parcel.writeStringList(userRangeList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds the static Creator field when it rebuilds
     * the object.
     */
    companion object CREATOR : Parcelable.Creator<CouponBean> {
        override fun createFromParcel(parcel: Parcel): CouponBean {
            return CouponBean(parcel)
        }

        override fun newArray(size: Int): Array<CouponBean?> {
            return arrayOfNulls(size)
        }
    }

}
