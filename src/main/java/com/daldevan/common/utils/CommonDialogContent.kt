/*
 * Builds, without showing, an AlertDialog whose two buttons pass the clicked Button view to the
 * caller's listeners.
 */
package com.daldevan.common.utils

import android.app.AlertDialog
import android.content.Context
import android.view.View

/**
 * 通用提示弹窗：标题、内容及左右两个按钮（文字与点击事件），点击后关闭
 */
class CommonDialogContent {

    fun init(
        context: Context,
        title: String,
        tip: String?,
        left: Pair<String, View.OnClickListener>,
        right: Pair<String, View.OnClickListener>
    ): AlertDialog {
        // lateinit lets the button lambdas name the dialog being built; they run only after
        // create() has assigned it.
        lateinit var dialog: AlertDialog
        dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(tip)
            .setNegativeButton(left.first) { _, which -> left.second.onClick(dialog.getButton(which)) }
            .setPositiveButton(right.first) { _, which -> right.second.onClick(dialog.getButton(which)) }
            .create()
        return dialog
    }
}
