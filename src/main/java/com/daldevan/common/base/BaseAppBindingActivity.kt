/*
 * Base for binding-only activities with no ViewModel, built on BaseBindingActivity. It styles the
 * status bar after super.onCreate and keeps one lazily created loading dialog that onDestroy
 * dismisses. It passes the activity to the UserInfoUtil singleton on every resume and pause. The
 * toast helpers pack text or a resource id, with an optional duration, into a key map and route it
 * through showToast(Map). navigate, backPress and finishPage map onto startActivity, onBackPressed
 * and finish.
 */
package com.daldevan.common.base

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.BarUtils
import com.daldevan.base.base.arch.BaseBindingActivity
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.utils.upload.base.WeiboDialogUtils

abstract class BaseAppBindingActivity<B : ViewDataBinding> : BaseBindingActivity<B>() {

    /**
     * Null until the first loading request; cleared again in onDestroy.
     */
    private var mWeiboDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
    }

    /**
     * No-op, so empty-state requests show nothing unless a subclass overrides it.
     */
    override fun showEmptyUI(isShow: Boolean) {
    }

    /**
     * 设置状态栏
     */
    open fun setStatusBar() {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
    }

    /**
     * Creates the dialog only on the first true call and shows it only when it is hidden; hiding
     * ignores a missing or already hidden dialog.
     */
    override fun showLoadingUI(isShow: Boolean) {
        when (isShow) {
            true -> {
                if (mWeiboDialog == null) {
                    mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...")
                }
                if (!mWeiboDialog!!.isShowing) {
                    mWeiboDialog!!.show()
                }
            }
            else -> {
                if (mWeiboDialog != null && mWeiboDialog!!.isShowing) {
                    mWeiboDialog!!.dismiss()
                }
            }
        }
    }

    /**
     * page must be a Class object for an activity; any other type throws ClassCastException at the
     * cast.
     */
    override fun navigate(page: Any) {
        startActivity(Intent(this, page as Class<*>))
    }

    /**
     * Unknown or missing content types show nothing, and a null duration means Toast.LENGTH_SHORT.
     * A non-Int content or duration fails its cast.
     */
    override fun showToast(map: Map<String, *>) {
        if (map["fly_toast_content_type"] == "fly_toast_content_type_str") {
            //字符串
            if (map["fly_toast_duration"] == null) {
                //时长默认
                Toast.makeText(this, map["fly_toast_content"] as String, Toast.LENGTH_SHORT)
                    .show()
            } else {
                //自定义时长
                Toast.makeText(
                    this, map["fly_toast_content"] as String,
                    map["fly_toast_duration"] as Int
                ).show()
            }
        } else if (map["fly_toast_content_type"] == "fly_toast_content_type_resId") {
            //资源id
            if (map["fly_toast_duration"] == null) {
                //时长默认
                Toast.makeText(this, map["fly_toast_content"] as Int, Toast.LENGTH_SHORT)
                    .show()
            } else {
                //自定义时长
                Toast.makeText(
                    this, map["fly_toast_content"] as Int,
                    map["fly_toast_duration"] as Int
                ).show()
            }
        }
    }

    protected fun showToast(str: String) {
        showToast(str, null)
    }

    /**
     * Protected here, so subclasses can pass a duration such as Toast.LENGTH_LONG directly; null
     * leaves the key out and falls back to LENGTH_SHORT.
     */
    protected fun showToast(str: String, duration: Int?) {
        val param: MutableMap<String, Any> = HashMap()
        param["fly_toast_content_type"] = "fly_toast_content_type_str"
        param["fly_toast_content"] = str
        duration?.let {
            param["fly_toast_duration"] = it
        }
        showToast(param)
    }

    override fun onResume() {
        super.onResume()
        // Paired with pushOnPause below, each visible period of the activity is reported to
        // UserInfoUtil.
        UserInfoUtil.getInstance().pushOnResume(this)
    }

    override fun onPause() {
        super.onPause()
        UserInfoUtil.getInstance().pushOnPause(this)
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy and then released, so the dialog does not outlive the
        // activity.
        if (mWeiboDialog != null && mWeiboDialog!!.isShowing) {
            mWeiboDialog!!.dismiss()
        }
        mWeiboDialog = null
        super.onDestroy()
    }


    protected fun showToast(resId: Int) {
        showToast(resId, null)
    }

    /**
     * The id is stored as an Int, and showToast(Map) passes it to Toast.makeText as a string
     * resource.
     */
    protected fun showToast(resId: Int, duration: Int?) {
        val param: MutableMap<String, Any> = HashMap()
        param["fly_toast_content_type"] = "fly_toast_content_type_resId"
        param["fly_toast_content"] = resId
        duration?.let {
            param["fly_toast_duration"] = it
        }
        showToast(param)
    }

    /**
     * arg is ignored here and in finishPage.
     */
    override fun backPress(arg: Any?) {
        onBackPressed()
    }

    override fun finishPage(arg: Any?) {
        finish()
    }
}
