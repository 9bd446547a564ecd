/*
 * Returns a lazy delegate that, on first access, gets or creates a VM from this activity's
 * viewModelStore, using the given factory or else the application's AndroidViewModelFactory.
 */
package com.daldevan.common.ext

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

/********************************具体扩展**************************************/
/**
 * 生命周期框架的扩展: 在普通Activity中创建ViewModel的属性委托
 * 而不使用Delegating ViewModel Factory
 */
inline fun <reified VM : ViewModel> ComponentActivity.viewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    val factoryPromise = factoryProducer ?: {
        // This runs only at first access, so an activity without an application fails there with
        // IllegalArgumentException.
        val application = application ?: throw IllegalArgumentException(
            "ViewModel can be accessed only when Activity is attached"
        )
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }
    return ViewModelLazy(VM::class, { viewModelStore }, factoryPromise)
}
