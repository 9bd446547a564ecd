/*
 * Represents one dictionary entry (code, name, icon, remark and an optional price range) plus two
 * UI flags. It can be cloned, Java-serialized or parcelled. The constructors set different subsets
 * of fields, and only the two-name variant forces nativeIsSingle to true. Reads and writes in the
 * Parcel code must stay in the same order.
 */
package com.daldevan.common.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class DicBean : Parcelable, Cloneable ,Serializable {
    var detailCode: String? = null
    var detailName: String? = null
    var detailIcon: String? = null
    var detailRemark: String? = null
    var maxPrice: String? = null
    var minPrice: String? = null
    var nativeChecked = false
    /**
     * Without JvmName this setter would also compile to setNativeChecked and clash with
     * nativeChecked's setter; the property has no storage and forwards to nativeChecked.
     */
    @set:JvmName("setIsNativeChecked") // HomeMoneyRecommendFragment writes isNativeChecked
    var isNativeChecked get() = nativeChecked; set(value) { nativeChecked = value }
    var nativeIsSingle: Boolean = false

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

 /**
  * Icon and remark stay null here, and nativeIsSingle is always true whatever the caller passes.
  */
 constructor(detailCode: String?, detailName: String?, nativeChecked: Boolean = false, minPrice: String? = null, maxPrice: String? = null) {
    this.detailCode = detailCode
    this.detailName = detailName
    this.maxPrice = maxPrice
    this.minPrice = minPrice
    this.nativeChecked = nativeChecked
    nativeIsSingle = true
}

    /**
     * Leaves every field at its default and serves as the base for the parcel constructor.
     */
    constructor() {}
    constructor(detailCode: String?, detailName: String?, detailIcon: String?, detailRemark: String?, nativeChecked: Boolean = false,nativeIsSingle: Boolean = false) {
        this.detailCode = detailCode
        this.detailName = detailName
        this.detailIcon = detailIcon
        this.detailRemark = detailRemark
        this.nativeChecked = nativeChecked
        this.nativeIsSingle = nativeIsSingle
    }

    /**
     * Same order as writeToParcel: four strings, then maxPrice before minPrice, then the two flag
     * bytes.
     */
    constructor(parcel: Parcel) : this() {
        detailCode = parcel.readString()
        detailName = parcel.readString()
        detailIcon = parcel.readString()
        detailRemark = parcel.readString()
        maxPrice = parcel.readString()
        minPrice = parcel.readString()
        nativeChecked = parcel.readByte() != 0.toByte()
        nativeIsSingle = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detailCode)
        parcel.writeString(detailName)
        parcel.writeString(detailIcon)
        parcel.writeString(detailRemark)
        parcel.writeString(maxPrice)
        parcel.writeString(minPrice)
        parcel.writeByte(if (nativeChecked) 1 else 0)
        parcel.writeByte(if (nativeIsSingle) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find the Creator when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<DicBean> {
        override fun createFromParcel(parcel: Parcel): DicBean {
            return DicBean(parcel)
        }

        override fun newArray(size: Int): Array<DicBean?> {
            return arrayOfNulls(size)
        }
    }

}
