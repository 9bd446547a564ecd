/*
 * Carries media path, type, crop flag and optional scale dimensions, and turns the dimensions into
 * a validity check and a height-to-width ratio.
 */
package com.daldevan.common.model

 data class WebCropImgBean constructor(
    var url: String?,
    var objectKey: String?, //图片路径
    val mediaType: String, //媒体资源类型
    var dirName: String? = "android", //文件的相对路径
    var image_path: String?, //图片在本地的绝对路径 忽略就可
    val isCrop: Boolean=true, //是否需要裁剪
    val imageScaleWidth: Int? = 1, //图片的宽度
    val imageScaleHeight: Int? = 1, //图片的高度
    var sourceFrom: String? = "h5", //来源

)
{

    /**
     * The no-arg form leaves both scale dimensions and sourceFrom null, so getScale returns false
     * and getScaleNumber returns 1.0.
     */
    constructor() : this(null, "", "image", "android", null, true, null, null, null)

    fun getScale(): Boolean {
        if (imageScaleWidth != null && imageScaleHeight != null && imageScaleHeight > 0 && imageScaleWidth != null && imageScaleWidth > 0) {
            return true
        }
        return false
    }

    /**
     * 获取缩放比例的值
     */
    fun getScaleNumber(): Double {
        // Unlike getScale, height may be zero here: width 4 and height 3 give 0.75, width 4 and
        // height 0 give 0.0, and anything else gives 1.0.
        if(imageScaleWidth!=null && imageScaleHeight!=null &&  imageScaleWidth>0 && imageScaleHeight>=0){
            return ((imageScaleHeight.toDouble() / imageScaleWidth)).toDouble()
        }
        return 1.0
    }
}
