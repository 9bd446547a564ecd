/*
 * Wraps one parsed HTTP outcome as one of three variants: data, a coded failure, or a thrown error
 * tagged with an HttpError. Callers register suspend callbacks through the chained do* setters,
 * each of which stores its block on this same instance and returns it. They then call procceed,
 * which runs the callback matching the variant and afterwards the finish callback, so the setters
 * must come first.
 */
package com.daldevan.base.http

import com.daldevan.android.lib.view.widget.toast.ToastUtils

sealed class ParseResult<out T> {
    /**
     * Each callback stays null until its setter runs, and a null one is skipped by the safe call.
     */
    private var successBlock: (suspend (T) -> Unit)? = null
    private var failureBlock: (suspend (code: String, msg: String?) -> Unit)? = null
    private var finishBlock: (suspend () -> Unit)? = null
    private var cancelBlock: (suspend () -> Unit)? = null

    data class Success<T>(val data: T) : ParseResult<T>()
    data class Failure(val code: String, var msg: String? = null) : ParseResult<Nothing>()
    data class ERROR(val ex: Throwable, val error: HttpError) : ParseResult<Nothing>()


    fun doSuccess(successBlock: (suspend (t: T) -> Unit)?): ParseResult<T> {
        this.successBlock = successBlock
        return this
    }

    fun doFailure(f: (suspend (code: String, msg: String?) -> Unit)?): ParseResult<T> {
        this.failureBlock = f
        return this
    }

    fun doFinish(finishBlock: (suspend () -> Unit)?): ParseResult<T> {
        this.finishBlock = finishBlock
        return this
    }

    fun doCancel(cancelBlock: (suspend () -> Unit)?): ParseResult<T> {
        this.cancelBlock = cancelBlock
        return this
    }

    suspend fun procceed(vararg isShow: Boolean) {
        when (this) {
            is Success -> {
                successBlock?.invoke(data)
                finishBlock?.invoke()
            }
            is Failure -> {
                // The toast shows when no flag is passed or the first is true, so procceed(false)
                // suppresses it and any extra flags are ignored.
                if (isShow.isEmpty() || isShow[0]) {
                    ToastUtils.show(msg)
                }
                failureBlock?.invoke(code, msg)
                finishBlock?.invoke()
            }
            is ERROR -> {
                // A cancelled request runs only the cancel callback, not the failure one, though
                // the finish callback below still runs.
                if (error == HttpError.CANCEL_REQUEST) {
                    cancelBlock?.invoke()
                } else {
                    failureBlock?.invoke(error.code, error.message)
                    if (isShow.isEmpty() || isShow[0]) {
                    }
                }
                finishBlock?.invoke()
            }
        }
    }
}
