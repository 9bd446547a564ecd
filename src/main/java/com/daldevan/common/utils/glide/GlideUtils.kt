/*
 * Wraps Glide loading for the app's images. Each public loader builds RequestOptions with a
 * placeholder and a shape transformation, then hands off to one of two private routines that
 * resolve the address through getOssUrl and wrap it in OssGlideUrl. getOssUrl leaves http
 * addresses alone and sends other paths to OssManager for signing, choosing the image or video
 * call by file suffix. Loaders with an ImageView pass the request straight to Glide, while the
 * bitmap loaders deliver the result to a Function1 callback.
 */
package com.daldevan.common.utils.glide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.daldevan.android.lib.util.DensityUtil
import com.daldevan.common.utils.StringUtil
import com.daldevan.common.utils.upload.base.OssManager
import com.daldevan.common.view.Function1
import com.daldevan.resource.R
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class GlideUtils {
    companion object {
        /**
         * These fields are mutable and shared, so reassigning one changes the placeholder for
         * every later load that reads it; getDefaultImg reads the drawables directly instead.
         */
        var placeholderDefault: Int = R.drawable.res_default_img
        var placeholderTop: Int = R.drawable.res_default_img_top
        var placeholderAll: Int = R.drawable.res_default_img_all
        var headImage: Int = R.drawable.res_default_head_img2
        var headImage2: Int = R.drawable.res_default_head_img
        var headImage3: Int = R.drawable.res_default_circle_img


        /**
         * Suffixes that getFileIsImg treats as images, compared ignoring case.
         */
        val list = listOf("png", "jpg", "jpeg", "bmp", "gif","svg","jfif")


        private fun isDestroy(context: Context?): Boolean {
            // A null context counts as destroyed; an Activity when it is finishing or
            // destroyed; any other context never.
            context?: return true
            return if (context is Activity) {
                context.isFinishing || context.isDestroyed
            }else{
                false
            }
        }

        @JvmStatic
        fun loadImageRes(context:Context?, drawId: Int, imageView: ImageView?) {
            // drawId serves as both placeholder and error drawable, and the request is skipped
            // entirely when isDestroy reports the context as gone.
            val options = RequestOptions()
                    .placeholder(drawId)
                    .error(drawId);
            if (!isDestroy(context))
                Glide.with(context!!).load("").apply(options).into(imageView!!)
        }

        private fun loadOptionImage(context: Context?, url: String?, options: RequestOptions, imageView: ImageView?, vararg width: Int) {
            // Every ImageView loader ends here. OssGlideUrl lets Glide cache by the address
            // without its query, so differently signed addresses for one file share an entry, and
            // the width values go on to the signing call.
            Glide.with(context!!).load(OssGlideUrl(getOssUrl(url, *width))).apply(options).into(imageView!!)
        }

        fun loadImage(context: Context?, url: String?, @DrawableRes drawId: Int?, imageView: ImageView?, vararg width_height: Int) {

            // A null drawId falls back to placeholderDefault; no error drawable is set.
            val options = RequestOptions()
                .placeholder(drawId ?: placeholderDefault)

            loadOptionImage(context, url, options, imageView, *width_height)
        }

        fun loadNormalImage(context: Context?, url: String?, imageView: ImageView?, vararg width_height: Int){
            loadImage(context, url, null, imageView, *width_height)
        }


        fun loadCircleImage(context: Context?, url: String?, imageView: ImageView?, type: Int, vararg width:Int?){
            // type picks the placeholder: 1 gives headImage2, 2 gives headImage, anything else
            // headImage3. Only the first width is forwarded, and it must be non-null.
            val options = RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(
                    when (type) {
                        1 -> headImage2
                        2 -> headImage
                        else -> headImage3
                    }
                )
                .priority(Priority.HIGH)
            if (width.isNotEmpty()) {
                loadOptionImage(context, url, options, imageView, width[0]!!)
            }else{
                loadOptionImage(context, url, options, imageView)
            }

        }
        fun loadCircleWithBorderImage(context: Context?, url: String?, imageView: ImageView?, borderSize:Float, borderColor: Int,vararg width_height: Int){
            // borderSize is in dp and is converted to pixels before the bordered circle is cut;
            // center crop runs first in the MultiTransformation.
            val options = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), CropCircleWithBorderTransformation(DensityUtil.dip2px(context,borderSize),borderColor)))
                    .placeholder(headImage)
            loadOptionImage(context, url, options, imageView, *width_height)
        }
        fun loadRoundCircleImage(context: Context?, url: String?, imageView: ImageView?,radius: Float, vararg width_height: Int){
            // Rounds all four corners, with the radius converted from dp to pixels and no margin.
            val options = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(DensityUtil.dip2px(context,radius),0, RoundedCornersTransformation.CornerType.ALL)))
                    .placeholder(placeholderAll)
            loadOptionImage(context, url, options, imageView, *width_height)

        }

        /**
         * Maps TOP and ALL to their matching placeholders, and everything else, null included, to
         * the default one.
         */
        fun getDefaultImg(type: RoundedCornersTransformation.CornerType?):Int {
            return when(type) {
                RoundedCornersTransformation.CornerType.TOP-> {
                    R.drawable.res_default_img_top
                } RoundedCornersTransformation.CornerType.ALL-> {
                    R.drawable.res_default_img_all
                } else-> {
                    R.drawable.res_default_img
                }
            }
        }
        fun loadRoundCircleImage(context: Context?, url: String?, imageView: ImageView?, radius: Float, type: RoundedCornersTransformation.CornerType?, vararg width:Int?){
            val defaultImg = getDefaultImg(type)
            // Unlike the other overload, type chooses which corners are rounded, and getDefaultImg
            // makes the placeholder follow that choice.
            val options = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(DensityUtil.dip2px(context,radius),0, type)))
                    .placeholder(defaultImg)
            if (width.isNotEmpty()) {
                loadOptionImage(context, url, options, imageView, width[0]!!)
            }else{
                loadOptionImage(context, url, options, imageView)
            }

        }
        fun loadRoundCircleWithBorderImage(context: Context?, url: String?, imageView: ImageView?, radius:Int, borderColor: String?, borderWidth: Float){
            // dontAnimate skips Glide's transition animation; the radius, border color and border
            // width go to GlideRoundTransform as given.
            val options = RequestOptions()
                    .placeholder(placeholderDefault)
                    .transform(GlideRoundTransform(context,radius,borderColor,borderWidth))
                    .dontAnimate()
            loadOptionImage(context, url, options, imageView)
        }


        /**
         * Decides whether a path names an image by its suffix; a null input and any exception
         * during parsing both count as an image.
         */
        private fun getFileIsImg(fileName: String?): Boolean {
            fileName ?: return true
            return try {
                // With a query, the suffix is read up to the '?'. For b.jpg?x=1, index is 5 and
                // name is b.jp, whose last dot is at 1, so the suffix is substring(2, 5), which is
                // jpg. Without a dot, the whole name is compared.
                val index = fileName.indexOf("?")
                val fileSuffix = if (index > 0) {
                    val name = fileName.substring(0, index - 1)
                    fileName.substring(name.lastIndexOf(".") + 1, index)
                }else{
                    fileName.substring(fileName.lastIndexOf(".") + 1)
                }
                for (item in list) {
                    if (item.equals(fileSuffix,true)) {
                        return true
                    }
                }
                false
            } catch (e: Exception) {
                true
            }
        }

        fun getOssUrl(url: String?, vararg width: Int): String {
            // A null or empty url yields a single space, a url starting with http is returned
            // unchanged, and any other path is signed by OssManager with the width values.
            return if (StringUtil.isEmpty(url)) {
                " "
            } else if (url!!.startsWith("http")) {
                url
            } else {
                // Paths whose suffix is not in list are signed through getVideoPhotoSignUrl
                // instead.
                if (getFileIsImg(url)) {
                    OssManager.getInstance()!!.getSignUrl(url, *width)
                } else {
                    OssManager.getInstance()!!.getVideoPhotoSignUrl(url, *width)
                }

            }
        }


        /**
         * Shared by all bitmap loaders: the request is built with asBitmap, options are applied
         * only when given, and the result goes to action1.
         */
        private fun loadImgToBitmap(context: Context?, url: String?,requestOptions: RequestOptions?, action1: Function1<Bitmap>,  vararg width: Int){
            @SuppressLint("CheckResult")
            val get =  Glide.with(context!!)
                    .asBitmap()
                    .load(OssGlideUrl(getOssUrl(url, *width)))
            if (requestOptions != null) {
                // apply changes this builder in place, so its return value is not needed.
                get.apply(requestOptions)
            }
            get.into( object : SimpleTarget<Bitmap>(){
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    action1.call(resource)
                }

                // On failure the callback gets null, so every Function1 passed here must accept a
                // null bitmap.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    action1.call(null)
                }
            })

        }

        /** The bitmap callback under the name Java callers use. */
        interface BitmapCallBack : Function1<Bitmap>

        fun loadImgToBitmapNormal(context: Context?, url: String?, action1: Function1<Bitmap>,  vararg width_height: Int) {
            /**
             * Width and height are forwarded only when exactly two values are given; with any
             * other count, the url is signed without them.
             */
            if (width_height.size != 2) {
                loadImgToBitmap(context, url, null, action1)
            } else
                loadImgToBitmap(context, url, null, action1, width_height[0], width_height[1])
        }
        // Kotlin callers pass the callback as a trailing lambda, which cannot fill a parameter
        // that a vararg follows.
        fun loadImgToBitmapNormal(context: Context?, url: String?, action1: Function1<Bitmap>) =
            loadImgToBitmap(context, url, null, action1)
        fun loadImgToBitmapBlur(context: Context?, url: String?, action1: Function1<Bitmap>, blur: Int, vararg width_height: Int){
            // blur goes to BlurTransformation, which runs after center crop.
            val options = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), BlurTransformation(blur)))
                    .placeholder(placeholderDefault)
            loadImgToBitmap(context,url, options, action1, *width_height)
        }
        fun loadImgToBitmapTop(context: Context?, url: String?,radius:Float, type: RoundedCornersTransformation.CornerType?, action1: Function1<Bitmap>, vararg width_height: Int){
            // Corners follow type, with the dp radius converted to pixels; no placeholder is set
            // for this request.
            val options = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(DensityUtil.dip2px(context,radius),0,type)))
            loadImgToBitmap(context,url, options, action1, *width_height)
        }




    }
}
