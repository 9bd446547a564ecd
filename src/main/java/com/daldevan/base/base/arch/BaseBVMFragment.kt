package com.daldevan.base.base.arch

import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * BaseBindingFragment with a ViewModel (made by createViewModel in onCreate) whose loading event
 * drives showLoadingUI while the view exists.
 */
abstract class BaseBVMFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseBindingFragment<B>() {

    lateinit var viewModel: VM

    protected abstract fun createViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = provideViewModel(this, ::createViewModel)
        viewModel._loadingEvent.observe(this) { showLoadingUI(it) }
    }

    // The loading dialog is the activity's: a page whose view goes (a pager detaches it) no longer hears the hide.
    override fun onDestroyView() {
        showLoadingUI(false)
        super.onDestroyView()
    }

    abstract fun showToast(map: Map<String, *>)

    abstract fun navigate(page: Any)

    abstract fun backPress(arg: Any?)

    abstract fun finishPage(arg: Any?)

    abstract fun showEmptyUI(isShow: Boolean)

    abstract fun showLoadingUI(isShow: Boolean)
}
