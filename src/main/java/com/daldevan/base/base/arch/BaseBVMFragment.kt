package com.daldevan.base.base.arch

import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * BaseBindingFragment with a ViewModel (made by createViewModel in onCreate) whose loading event
 * drives showLoadingUI.
 */
abstract class BaseBVMFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseBindingFragment<B>() {

    lateinit var viewModel: VM

    protected abstract fun createViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = provideViewModel(this, ::createViewModel)
        viewModel._loadingEvent.observe(this) { showLoadingUI(it) }
    }

    abstract fun showToast(map: Map<String, *>)

    abstract fun navigate(page: Any)

    abstract fun backPress(arg: Any?)

    abstract fun finishPage(arg: Any?)

    abstract fun showEmptyUI(isShow: Boolean)

    abstract fun showLoadingUI(isShow: Boolean)
}
