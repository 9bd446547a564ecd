/*
 * Adds a ViewModel to BaseBindingActivity. beforeInitialize runs after route injection and before
 * initialize; it creates or fetches the view model and observes its loading event with this
 * activity as lifecycle owner.
 */
package com.daldevan.base.base.arch

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * BaseBindingActivity with a ViewModel (made by createViewModel, kept across re-creation) whose
 * loading event drives showLoadingUI.
 */
abstract class BaseBVMActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseBindingActivity<B>() {

    lateinit var viewModel: VM

    protected abstract fun createViewModel(): VM

    override fun beforeInitialize() {
        viewModel = provideViewModel(this, ::createViewModel)
        viewModel._loadingEvent.observe(this) { showLoadingUI(it) }
    }
}

@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> provideViewModel(owner: androidx.lifecycle.ViewModelStoreOwner, create: () -> VM): VM {
    return ViewModelProvider(owner, object : ViewModelProvider.Factory {
        // Every lookup uses the key BaseViewModel::class.java, so an owner holds one view model.
        // create only runs when the owner's store has none; a re-created activity gets the stored
        // instance.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
    })[BaseViewModel::class.java] as VM
}
