package com.daldevan.module_flutter.flutter.model

import com.huantansheng.easyphotos.models.album.entity.Photo

data class Photos(
    val options: PhotoOptions,
    val photos: List<Photo>?
) {
    /**
     * Builds a new mutable list with one path per photo, same order; empty when there are none.
     */
    val photosPath
        get() =
        ArrayList(photos.orEmpty().map { it.path })
}
