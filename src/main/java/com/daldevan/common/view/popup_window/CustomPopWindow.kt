/*
 * Builds a PopupWindow once through the nested builder, which writes straight into a private
 * instance's fields and then calls build. Showing and dismissing both go through that wrapped
 * window. Dimming lowers the alpha of the hosting Activity's window on show, and the dismiss
 * listener puts it back to 1. create() must run before showAsDropDown or dissmiss, because
 * popupWindow is lateinit. setPage can be called any time before dismissal, since the listener
 * reads page only when it fires.
 */
package com.daldevan.common.view.popup_window

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.PopupWindow
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.common.constant.ConsLiveBus

/**
 * A PopupWindow set up through [PopupWindowBuilder]: content view, size, background dimming while it is shown,
 * outside touches and animation. The page it shows is named with [setPage]; the QR-code group list tells its host
 * page through LiveBus [ConsLiveBus.close_qr_code_pop_tag] when it closes.
 */
class CustomPopWindow private constructor(private val context: Context) {
    private var contentView: View? = null
    /**
     * Width and height default to -2, the value of WRAP_CONTENT, so a popup that is never sized
     * wraps its content.
     */
    private var width = -2
    private var height = -2
    private var backgroundDark = false
    private var bgDarkAlpha = 0.7f
    private var outsideTouchable = true
    /**
     * -1 means keep PopupWindow's default animation; build only sets the style for any other
     * value.
     */
    private var animationStyle = -1
    private var page: String? = null
    private lateinit var popupWindow: PopupWindow

    fun setPage(page: String) {
        this.page = page
    }

    fun showAsDropDown(anchor: View, xOff: Int, yOff: Int): CustomPopWindow {
        popupWindow.showAsDropDown(anchor, xOff, yOff)
        if (backgroundDark) setWindowAlpha(bgDarkAlpha)
        return this
    }

    fun dissmiss() {
        popupWindow.dismiss()
    }

    private fun build(): CustomPopWindow {
        popupWindow = PopupWindow(contentView, width, height, true)
        if (animationStyle != -1) popupWindow.animationStyle = animationStyle
        popupWindow.isOutsideTouchable = outsideTouchable
        // Focusability follows outsideTouchable. Turning outside touches off therefore also makes
        // the popup non-focusable, overriding the true passed to the constructor.
        popupWindow.isFocusable = outsideTouchable
        popupWindow.setOnDismissListener {
            if (backgroundDark) setWindowAlpha(1f)
            // Only the page name "qrCodeList" posts the close event, with an empty string as
            // payload; any other or unset page posts nothing.
            if (page == "qrCodeList") LiveBus.get(ConsLiveBus.close_qr_code_pop_tag).post("")
        }
        return this
    }

    private fun setWindowAlpha(alpha: Float) {
        // With a context that is not an Activity there is no window to dim, so dimming is silently
        // skipped.
        val window = (context as? Activity)?.window ?: return
        window.attributes = window.attributes.also { it.alpha = alpha }
    }

    class PopupWindowBuilder(context: Context?) {
        /**
         * A null context throws NullPointerException here, when the builder is constructed.
         */
        private val pop = CustomPopWindow(context!!)

        fun setView(view: View) = apply { pop.contentView = view }
        fun size(width: Int, height: Int) = apply { pop.width = width; pop.height = height }
        fun enableBackgroundDark(dark: Boolean) = apply { pop.backgroundDark = dark }
        fun setBgDarkAlpha(alpha: Float) = apply { pop.bgDarkAlpha = alpha }
        fun setOutsideTouchable(touchable: Boolean) = apply { pop.outsideTouchable = touchable }
        fun setAnimationStyle(style: Int) = apply { pop.animationStyle = style }
        fun create(): CustomPopWindow = pop.build()
    }
}
