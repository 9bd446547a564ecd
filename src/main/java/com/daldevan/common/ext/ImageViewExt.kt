/*
 * A data-binding adapter that loads an image URL into an ImageView through GlideUtils, choosing
 * plain, circular or rounded-corner loading from the bound attributes.
 */
package com.daldevan.common.ext

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.daldevan.common.utils.glide.GlideUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

var myList = mutableListOf("http://upload.example/sys_dict/2022/08/29/1557552672425406465_1661765712391_1_1640829434685_cf648677-d93f-4ae2-a67d-ef1f0fde9682.png?Expires=1662367909&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE&security-token=YOUR_SECURITY_TOKEN",
    "http://upload.example/sys_dict/2021/11/26/5_1637904696340_376563e36749bf1fb73ef9c16c74ff4d.jpg?Expires=1662367909&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE&security-token=YOUR_SECURITY_TOKEN",
    "http://upload.example/sys_dict/2021/12/07/15_1638862901054_f58e6d4e594cdad9e94f12dcf4b26303.jpeg?Expires=1662367909&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE&security-token=YOUR_SECURITY_TOKEN",
    "http://upload.example/sys_dict/2021/11/26/5_1637904705700_dc-1.jpg?Expires=1662367909&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE&security-token=YOUR_SECURITY_TOKEN")
/**
 * With requireAll false, any of these attributes may be left out of the layout; binding then
 * passes null for the nullable ones and false for the two flags.
 */
@BindingAdapter(
    value = ["imageUrl", "imageRadius", "imageCornerType", "imageIsCircle", "isNormal", "imageWidth"],
    requireAll = false
)
fun loadImage(
    imageView: ImageView,
    imageUrl: String?,
    imageRadius: Float?,
    imageCornerType: RoundedCornersTransformation.CornerType?,
    imageIsCircle: Boolean = false,
    isNormal: Boolean = false,
    imageWidth: Int?
) {

    // isNormal takes precedence over imageIsCircle, so setting both gives a plain load; with
    // neither flag set, the rounded-corner branch runs.
    when {
        isNormal  -> {
            GlideUtils.loadNormalImage(imageView.context, imageUrl, imageView)
        }
        imageIsCircle -> {
           GlideUtils.loadCircleImage(imageView.context, imageUrl, imageView,3,imageWidth)
        }
        else -> {
            // A missing radius becomes 0f and a missing corner type becomes ALL, so binding only
            // imageUrl still reaches this branch with all corners at radius 0.
            GlideUtils.loadRoundCircleImage(imageView.context, imageUrl, imageView, imageRadius ?: 0f, imageCornerType ?: RoundedCornersTransformation.CornerType.ALL,imageWidth)
        }
    }
}
