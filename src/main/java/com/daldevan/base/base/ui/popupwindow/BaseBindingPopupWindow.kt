/*
 * Inflates the popup's layout through data binding and makes the binding root the popup content;
 * binding is lateinit, so reading it before initContentView runs throws.
 */
package com.daldevan.base.base.ui.popupwindow

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingPopupWindow<B : ViewDataBinding>(context: Context) :
    BasePopupWindow(context) {
    protected lateinit var binding: B
    override fun initContentView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), getLayoutId(), null, false
        )
        contentView = binding.root
    }
}
