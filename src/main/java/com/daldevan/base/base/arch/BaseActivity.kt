/*
 * Fixes an activity's startup order: onCreate sets the content view, injects ARouter fields, then
 * calls the subclass's initialize with the saved state. addFragment passes fragments to
 * FragmentExChangeManager with the support fragment manager.
 */
package com.daldevan.base.base.arch

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter

abstract class BaseActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
        // Injection runs before initialize, so injected fields are already set when initialize
        // reads them.
        ARouter.getInstance().inject(this)
        initialize(savedInstanceState)
    }


    protected open fun initContentView() {
        // A layout id of 0 skips setContentView, so a subclass can set its content some other way.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId())
        }
    }


    protected abstract fun initialize(savedInstanceState: Bundle?)

    /**
     * layout id
     */
    protected abstract fun getLayoutId(): Int

    open val context: Context
        get() = this


    protected open fun addFragment(addedFragment: BaseFragment) {
        FragmentExChangeManager.addFragment(supportFragmentManager, addedFragment, false);
    }
}
