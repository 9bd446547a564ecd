/*
 * Carries an equity package id and its nested coupon data between Android components by writing
 * both fields to a Parcel and rebuilding the object from one.
 */
package com.daldevan.common.model

import android.os.Parcel
import android.os.Parcelable

class ActivityCouponBean() : Parcelable {

    var equityPackageId: String? = null
    var activityCouponsMo: TotalCouponBean? = null

    /**
     * Reads fields in the same order writeToParcel writes them; changing one order without the
     * other misreads the data.
     */
    constructor(parcel: Parcel) : this() {
        equityPackageId = parcel.readString()
        activityCouponsMo = parcel.readParcelable(TotalCouponBean::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(equityPackageId)
        parcel.writeParcelable(activityCouponsMo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityCouponBean> {
        override fun createFromParcel(parcel: Parcel): ActivityCouponBean {
            return ActivityCouponBean(parcel)
        }

        override fun newArray(size: Int): Array<ActivityCouponBean?> {
            return arrayOfNulls(size)
        }
    }

}
