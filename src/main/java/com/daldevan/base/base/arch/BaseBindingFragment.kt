package com.daldevan.base.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fragment whose view is the data-binding layout of getLayoutId(). initialize runs once the view
 * exists and the fragment is visible to the user: at once, or (lazy loading, the default) when a
 * pager first makes it the visible page.
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : BaseFragment() {

    lateinit var binding: B

    private var lazyLoad = true
    private var initialized = false
    private var savedState: Bundle? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized = false
        savedState = savedInstanceState
        ARouter.getInstance().inject(this)
        if (!lazyLoad || userVisibleHint) {
            runInitialize()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && view != null) {
            runInitialize()
        }
    }

    private fun runInitialize() {
        if (!initialized) {
            initialized = true
            initialize(savedState)
        }
    }

    /** With false, initialize runs as soon as the view exists, visible or not. */
    fun enableLazyLoad(enable: Boolean) {
        lazyLoad = enable
    }

    fun isVisibleToUser(): Boolean = isAdded && !isHidden && userVisibleHint

    protected abstract fun getLayoutId(): Int

    protected abstract fun initialize(savedInstanceState: Bundle?)
}
