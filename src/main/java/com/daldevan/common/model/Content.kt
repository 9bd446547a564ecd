/*
 * Holds two immutable strings, accessid and bucketName, with data-class equality and copy.
 */
package com.daldevan.common.model

data class Content(
    val accessid: String,
    val bucketName: String,
)
