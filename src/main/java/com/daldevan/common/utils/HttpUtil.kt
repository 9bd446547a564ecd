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
        parseResult: ParseResult<out T>?,
        action1: Function1<T>,
        action2: Function1<String>,
        isShowDialog: Boolean
    ) {
        // Launches on GlobalScope, so this returns at once without waiting, and both callbacks run
        // on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            // A null parseResult throws inside the launched coroutine, not in the caller.
            parseResult!!.doSuccess { res: T? ->
                action1.call(res)
            }.doFailure { errorCode: String?, msg: String? ->
                action2.call(msg)
            }.procceed()

        }
    }
}
