/*
 * Runs a parsed network result's success or failure branch on the main dispatcher. It passes the
 * success value or the failure message to the callbacks, and the toast flag to procceed.
 */
package com.daldevan.common.utils

import com.daldevan.base.http.ParseResult
import com.daldevan.common.view.Function1
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object HttpUtil {


    @OptIn(DelicateCoroutinesApi::class)
    suspend fun <T> requestNetwork(
        result: ParseResult<out T>?,
        onSuccess: Function1<T>,
        onFailure: Function1<String>,
        showErrorToast: Boolean
    ) {
        // This launches on GlobalScope and returns at once, so the suspend caller never waits for
        // a callback. The error code is dropped.
        GlobalScope.launch(Dispatchers.Main) {
            // A null result throws inside the launched coroutine, not in the caller.
            result!!.doSuccess { res: T? ->
                onSuccess.call(res)
            }.doFailure { errorCode: String?, msg: String? ->
                onFailure.call(msg)
            }.procceed(showErrorToast)

        }
    }
}
