/*
 * Media kinds for getMedia, matched by ordinal: 0 is PHOTO, 1 is VIDEO.
 */
package com.daldevan.module_flutter.flutter

enum class MediaType {
    PHOTO, VIDEO
}
