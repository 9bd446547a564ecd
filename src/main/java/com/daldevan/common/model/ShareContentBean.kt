/*
 * Carries share content between components as a Parcelable: four values come through the
 * constructor, and six more are set afterwards as fields. writeToParcel and the Parcel constructor
 * handle the same ten values in the same order, and CREATOR is the companion the platform uses to
 * rebuild instances.
 */
package com.daldevan.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 分享内容：网页（标题、描述、链接、缩略图）、图片（fullImg 或本地文件 path）或小程序卡片（path 为小程序页面）；
 * 未指定类型时为海报（4）
 */
class ShareContentBean(
    @JvmField var fullImg: String?,
    @JvmField var title: String?,
    @JvmField var content: String?,
    @JvmField var url: String?
) : Parcelable {
    @JvmField
    var path: String? = null

    @JvmField
    var thumbnail: String? = null

    //分享类型 1链接 2图片 4海报 5赚钱海报 native_img本地图片
    @JvmField
    var shareType: String? = "4"

    @JvmField
    var isPhotoShare = false

    @JvmField
    var showImg = false

    @JvmField
    var showSaveImg = false

    /**
     * Reads must keep the write order: four strings for the constructor, then path, thumbnail and
     * shareType, then the three flags as bytes, where any nonzero byte is true.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()) {
        path = parcel.readString()
        thumbnail = parcel.readString()
        shareType = parcel.readString()
        isPhotoShare = parcel.readByte() != 0.toByte()
        showImg = parcel.readByte() != 0.toByte()
        showSaveImg = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fullImg)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(url)
        dest.writeString(path)
        dest.writeString(thumbnail)
        dest.writeString(shareType)
        dest.writeByte(if (isPhotoShare) 1 else 0)
        dest.writeByte(if (showImg) 1 else 0)
        dest.writeByte(if (showSaveImg) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the platform finds it as the static Parcelable.Creator field.
     */
    companion object CREATOR : Parcelable.Creator<ShareContentBean> {
        override fun createFromParcel(parcel: Parcel): ShareContentBean {
            return ShareContentBean(parcel)
        }

        override fun newArray(size: Int): Array<ShareContentBean?> {
            return arrayOfNulls(size)
        }
    }
}
