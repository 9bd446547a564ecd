package com.daldevan.base.base.arch

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * ViewModel base: coroutines that end with the ViewModel, the loading event the screens show as
 * a loading dialog, and the paging state of list screens.
 */
abstract class BaseViewModel : ViewModel() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * true shows, false hides the screen's loading dialog. A field with an explicit getter
     * function, because callers use both `_loadingEvent` and `get_loadingEvent()`.
     */
    @JvmField
    val _loadingEvent = MutableLiveData<Boolean>()

    fun get_loadingEvent(): MutableLiveData<Boolean> = _loadingEvent

    /** Paging: the page to ask for next (from 1), the page size, the total the server reported. */
    @JvmField
    var pageNum = 1

    @JvmField
    var pageSize = 10

    @JvmField
    var totalPage = 0

    // Callers also use the Java-style accessors.
    fun getPageNum(): Int = pageNum

    fun getPageSize(): Int = pageSize

    fun setTotalPage(totalPage: Int) {
        this.totalPage = totalPage
    }

    fun launchOnUI(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(Dispatchers.Main) { block() }

    fun launchOnIO(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(Dispatchers.IO) { block() }

    fun showLoadingUI(isShow: Boolean) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _loadingEvent.value = isShow
        } else {
            _loadingEvent.postValue(isShow)
        }
    }

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }
}
