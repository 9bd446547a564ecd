/*
 * Toasts the rights request error message, ignoring the error code.
 */
package com.daldevan.yms.viewmodel

import com.daldevan.android.lib.view.widget.toast.ToastUtils

internal fun onRightsFailed(first: String, message: String?) {
    ToastUtils.show(message)
}
