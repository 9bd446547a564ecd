/*
 * Gives Glide a cache key that drops everything after the last "_my_width&" or, if there is none,
 * after the last '?', so differently signed addresses for one file share a cache entry.
 */
package com.daldevan.common.utils.glide

import com.bumptech.glide.load.model.GlideUrl

class OssGlideUrl(url: String?) : GlideUrl(url) {


    var url: String? = null

    /**
     * 1.去掉oss的参数进行数据的缓存
     */
    override fun getCacheKey(): String {
        // For a.jpg?sig=1 the key is a.jpg; a null or empty url gives a single space.
        return if (url != null && !url.isNullOrEmpty()) {
            when {
                url!!.contains("_my_width&") -> {
                    url!!.substring(0, url!!.lastIndexOf("_my_width&"))
                }
                url!!.contains("?") -> {
                    url!!.substring(0, url!!.lastIndexOf("?"))
                }
                else -> {
                    url!!
                }
            }
        } else {
            " "
        }
    }

    init {
        this.url = url
    }
}
