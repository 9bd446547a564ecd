package com.daldevan.base.base.ui.popupwindow

import android.content.Context
import android.view.LayoutInflater
import android.widget.PopupWindow

/**
 * A PopupWindow whose content is the layout of getLayoutId(), set up when it is constructed.
 */
abstract class BasePopupWindow(val context: Context) : PopupWindow(context) {

    init {
        initContentView()
    }

    abstract fun getLayoutId(): Int

    protected open fun initContentView() {
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null, false)
    }
}
