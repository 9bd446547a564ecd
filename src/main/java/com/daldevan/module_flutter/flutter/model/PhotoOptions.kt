/*
 * Three result states; Photos pairs one with its optional photo list.
 */
package com.daldevan.module_flutter.flutter.model

/**
 * 图片结果
 */
enum class PhotoOptions {
    SUCCESS,
    CANCEL,
    DONE
}
