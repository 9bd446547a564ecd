/*
 * Ties an HMS scan-kit RemoteView to a lifecycle. The onCreate overloads register this object as
 * an observer and pass the saved state to RemoteView.onCreate. After that, each lifecycle callback
 * is passed on to the RemoteView method of the same name. A null remoteView turns every call into
 * a no-op.
 */
package com.daldevan.yms.view

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.huawei.hms.hmsscankit.RemoteView

class RemoteViewManager(val remoteView: RemoteView?) : DefaultLifecycleObserver {
    fun onCreate(activity: ScanActivity, savedInstanceState: Bundle?) {
        onCreate(activity.lifecycle, savedInstanceState)
    }

    fun onCreate(fragment: Fragment, savedInstanceState: Bundle?) {
        onCreate(fragment.lifecycle, savedInstanceState)
    }

    fun onCreate(lifecycle: Lifecycle, savedInstanceState: Bundle?) {
        // addObserver replays the states the owner has already reached. If it is already started,
        // onStart and onResume reach RemoteView before the onCreate call on the next line.
        lifecycle.addObserver(this)
        remoteView?.onCreate(savedInstanceState)
    }

    override fun onResume(owner: LifecycleOwner) {
        remoteView?.onResume()
    }

    override fun onStart(owner: LifecycleOwner) {
        remoteView?.onStart()
    }

    override fun onPause(owner: LifecycleOwner) {
        remoteView?.onPause()
    }

    override fun onStop(owner: LifecycleOwner) {
        remoteView?.onStop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        remoteView?.onDestroy()
    }

}
