package com.daldevan.base.base.arch

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Activity whose content is the data-binding layout of getLayoutId(). Route extras are injected
 * (ARouter) before initialize runs. Subclasses say how the UI requests of the page are shown.
 */
abstract class BaseBindingActivity<B : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: B

    open val context: Context
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        ARouter.getInstance().inject(this)
        beforeInitialize()
        initialize(savedInstanceState)
    }

    internal open fun beforeInitialize() {}

    protected abstract fun getLayoutId(): Int

    protected abstract fun initialize(savedInstanceState: Bundle?)

    abstract fun showToast(map: Map<String, *>)

    abstract fun navigate(page: Any)

    abstract fun backPress(arg: Any?)

    abstract fun finishPage(arg: Any?)

    abstract fun showEmptyUI(isShow: Boolean)

    abstract fun showLoadingUI(isShow: Boolean)
}
