/*
 * Selects which branch PageJumpperModel.jumpper takes: native router, web page or FlutterBoost.
 */
package com.daldevan.common.model

enum class PageType {
    Native,
    H5,
    Flutter
}
