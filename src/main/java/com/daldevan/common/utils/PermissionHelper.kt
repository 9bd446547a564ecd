/*
 * Requests runtime permissions through PermissionUtils and reports the outcome to a
 * SimpleCallback. When a rationale is needed, the request is re-asked straight away. If any
 * permission is denied forever, neither onGranted nor onDenied is called. Instead a dialog lists
 * Chinese labels for the denied permissions and offers to open the app's settings page, running an
 * optional action first.
 */
package com.daldevan.common.utils

import android.Manifest
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.daldevan.common.view.Function

object PermissionHelper {
    /**
     * Same as requestFunction with no extra action on the settings button.
     */
    fun request(
        context: Context,
        callback: PermissionUtils.SimpleCallback,
        vararg permissions: String
    ) {
        requestFunction(context, null, callback, *permissions)
    }

    /**
     * onGranted fires only when every requested permission is granted. onDenied fires only when
     * some are denied and none are denied forever.
     */
    fun requestFunction(
        context: Context, function: Function?,
        callback: PermissionUtils.SimpleCallback, vararg permissions: String
    ) {
        PermissionUtils.permission(*permissions)
            .rationale(
                PermissionUtils.OnRationaleListener(fun(
                    activity: UtilsTransActivity,
                    shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest
                ) {
                    // No dialog is shown here; showRationaleDialog simply continues the request.
                    showRationaleDialog(activity, shouldRequest)
                }
                )
            )
            .callback(object : PermissionUtils.SingleCallback {
                override fun callback(
                    isAllGranted: Boolean, granted: List<String>, deniedForever: List<String>,
                    denied: List<String>
                ) {
                    LogUtils.d(isAllGranted, granted, deniedForever, denied)
                    if (isAllGranted) {
                        callback.onGranted()
                        return
                    }
                    // A permanent denial takes priority over onDenied. The dialog text is built
                    // from the denied list.
                    if (!deniedForever.isEmpty()) {
                        showOpenAppSettingDialog(context, function, getMessageByParams(denied))
                        return
                    }
                    callback.onDenied()
                }
            })
            .request()
    }

    fun showRationaleDialog(
        context: Context,
        shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest
    ) {
        // Passing true resumes the system request immediately, without any rationale UI.
        shouldRequest.again(true)
    }

    /**
     * Maps a permission to its display label. The four phone and call-log permissions share one
     * label. A null or unmapped permission returns an empty string, which getMessageByParams
     * treats as "skip".
     */
    private fun getPermissionName(permission: String?): String {
        return if (permission == null) {
            ""
        } else if (TextUtils.equals(permission, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            "存储"
        } else if (TextUtils.equals(permission, Manifest.permission.READ_MEDIA_IMAGES)) {
            "图片"
        } else if (TextUtils.equals(permission, Manifest.permission.READ_MEDIA_AUDIO)) {
            "音频"
        } else if (TextUtils.equals(permission, Manifest.permission.READ_MEDIA_VIDEO)) {
            "视频"
        } else if (TextUtils.equals(permission, Manifest.permission.POST_NOTIFICATIONS)) {
            "通知"
        } else if (TextUtils.equals(permission, Manifest.permission.CAMERA)) {
            "相机"
        } else if (TextUtils.equals(permission, Manifest.permission.READ_PHONE_STATE) ||
            TextUtils.equals(
                permission,
                Manifest.permission.READ_CALL_LOG
            ) ||
            TextUtils.equals(permission, Manifest.permission.CALL_PHONE) ||
            TextUtils.equals(
                permission,
                Manifest.permission.WRITE_CALL_LOG
            )
        ) {
            "电话"
        } else if (TextUtils.equals(permission, Manifest.permission.RECORD_AUDIO)) {
            "录音"
        } else if (TextUtils.equals(permission, Manifest.permission.ACCESS_FINE_LOCATION)) {
            "位置信息"
        } else {
            ""
        }
    }

    /**
     * Joins the labels of mapped permissions with "、" inside a fixed sentence. For example,
     * [CAMERA, an unmapped permission, RECORD_AUDIO] gives two labels with one separator. A null
     * list returns "" rather than the sentence. An empty list, or one with no mapped entries,
     * returns the sentence with no names.
     */
    fun getMessageByParams(params: List<String?>?): String {
        if (params == null) {
            return ""
        }
        val stringBuilder = StringBuilder()
        var isFirst = true
        for (item in params) {
            if ("" == getPermissionName(item)) {
                continue
            }
            if (isFirst) {
                isFirst = false
            } else {
                stringBuilder.append("、")
            }
            stringBuilder.append(getPermissionName(item))
        }
        return "在设置-应用-权限中开启" + stringBuilder + "权限，以正常使用仪美尚功能"
    }

    /**
     * The cancel button only closes the dialog. The confirm button runs the optional action and
     * then opens the app details settings screen.
     */
    fun showOpenAppSettingDialog(context: Context, function: Function?, tip: String?) {
        CommonDialogContent()
            .init(
                context,
                "提示",
                tip,
                Pair(
                    StringUtils.getString(android.R.string.cancel),
                    View.OnClickListener { v: View? -> })
                ,
                Pair(
                    StringUtils.getString(android.R.string.ok),
                    View.OnClickListener { v: View? ->
                        function?.call()
                        // The action runs before this, so it happens before the settings screen
                        // opens.
                        PermissionUtils.launchAppDetailsSettings()
                    }
                )
            )
            .show()
    }
}
