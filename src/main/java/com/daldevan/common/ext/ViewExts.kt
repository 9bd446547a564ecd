/*
 * Binding adapters that set a View to VISIBLE or GONE from a string or a boolean.
 */
package com.daldevan.common.ext

import android.text.TextUtils
import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("setVisible")
fun View.setVisible(text: String?) {
    visibility = if (text == null || TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
}
@BindingAdapter("setVisible01")
fun View.setVisible01(text: String?) {
    // Only the exact string "1" makes the view visible; null, empty and any other value give GONE.
    visibility = if (text == null || TextUtils.isEmpty(text) || "1"!=text) View.GONE else View.VISIBLE
}


@BindingAdapter("setVisibleBoolean")
fun View.setVisibleBoolean(text: Boolean) {
    visibility = if (text) View.VISIBLE else View.GONE
}
