package com.daldevan.base.utils.livebus

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * App-wide event channels by key. Posting works from any thread (delivery is on the main
 * thread); observe() only receives events posted after it subscribed, observeSticky() also gets
 * the last one. Observers follow their owner's lifecycle.
 */
object LiveBus {

    private val channels = HashMap<String, LiveEvent<*>>()

    /** The channel of key, untyped (what `LiveBus.get("key").post(x)` uses). */
    @JvmStatic
    fun get(key: String): LiveEvent<Any?> = get<Any?>(key, null)

    /** The channel of key, typed; the class is optional (`LiveBus.get<Any>("key")`). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, type: Class<out T>? = null): LiveEvent<T> =
        synchronized(channels) { channels.getOrPut(key) { LiveEvent<T>() } as LiveEvent<T> }

    class LiveEvent<T> internal constructor() {
        private val data = MutableLiveData<T>()
        private var version = 0

        fun post(value: T) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                version++
                data.value = value
            } else {
                Handler(Looper.getMainLooper()).post { post(value) }
            }
        }

        fun observe(owner: LifecycleOwner, observer: Observer<T>) {
            val since = version
            data.observe(owner) { if (version > since) observer.onChanged(it) }
        }

        fun observeSticky(owner: LifecycleOwner, observer: Observer<T>) {
            data.observe(owner, observer)
        }
    }
}
