/*
 * Wraps LiveData.observe so lifecycle-bound callbacks take a plain lambda, with a variant that
 * skips null values and top-level forms that take the LiveData as their first argument.
 */
package com.daldevan.base.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LiveData<T>.observeNullable(owner: LifecycleOwner, block:(T)->Unit){
    observe(owner) {
        block(it)
    }
}
fun <T: Any>LiveData<T>.observeNonNull(owner:LifecycleOwner,block:(T)->Unit){
    observe(owner) {
        if (it != null){
            block(it)
        }
    }
}

// Some callers pass the LiveData as the first argument: observeNullable(liveData, owner) { ... }.
@JvmName("observeNullableOf")
fun <T> observeNullable(liveData: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) =
    liveData.observeNullable(owner, block)

/**
 * A distinct JVM name is needed because the extension compiles to a static method with the same
 * signature.
 */
@JvmName("observeNonNullOf")
fun <T : Any> observeNonNull(liveData: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) =
    liveData.observeNonNull(owner, block)
