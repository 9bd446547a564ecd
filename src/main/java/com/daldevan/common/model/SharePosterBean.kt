/*
 * Carries poster content between components as a Parcelable of six nullable strings, all given
 * through the constructor.
 */
package com.daldevan.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 海报内容：标题、简介、主图、头像、二维码链接及海报类型（knowledge 科普 / video 视频）
 */
class SharePosterBean(
    var title: String?,
    var content: String?,
    var mainImg: String?,
    var avatarUrl: String?,
    var url: String?,
    var posterType: String?
) : Parcelable {

    /**
     * Reads the six strings in the order writeToParcel writes them; changing either order without
     * the other mixes up the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(mainImg)
        dest.writeString(avatarUrl)
        dest.writeString(url)
        dest.writeString(posterType)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion's name CREATOR gives the class the static field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<SharePosterBean> {
        override fun createFromParcel(parcel: Parcel): SharePosterBean {
            return SharePosterBean(parcel)
        }

        override fun newArray(size: Int): Array<SharePosterBean?> {
            return arrayOfNulls(size)
        }
    }
}
