/*
 * Holds one search-hotspot entry with mostly nullable fields, and getRealMainImg chooses which
 * image URL to show for it.
 */
package com.daldevan.common.model

//搜索热点
data class RecommendSearchResult(
        val id:String,
        val autoSort:String,
        val userId: String?,
        val createIcon: String?,
        val createName: String?,
        var originalUrl: String?,
        var videoUrl: String?,
        val title: String?,
        var tag:  MutableList<String>?,
        val isLike: String?,
        var realUrl:String?,
        var identity:String?,
        var brandId:String?,
        var brandPoolId:String?,
        var netRedId:String?,
        var coverImage:String?
){
    /**
     * Returns coverImage unless it is null or empty, otherwise falls back to videoUrl, which
     * itself may be null.
     */
    fun getRealMainImg(): String? {
        return if (coverImage.isNullOrEmpty()) {
            videoUrl
        }else{
            coverImage
        }
    }
}
