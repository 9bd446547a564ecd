/*
 * Turns the URI of the intent that started this activity into an ARouter navigation to the
 * matching route, then closes the activity once routing ends, whether the target was reached, lost
 * or interrupted.
 */
package com.daldevan.common.router

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter

class SchemeFilterActivity: FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent.data
        ARouter.getInstance().build(uri)
            .navigation(this,object :NavCallback(){
                override fun onArrival(postcard: Postcard) {
                    // Finishing in each of the three callbacks keeps this pass-through activity
                    // off the back stack, whatever the routing outcome.
                    finish()
                }

                override fun onLost(postcard: Postcard?) {
                    finish()
                }

                override fun onInterrupt(postcard: Postcard?) {
                    finish()
                }
            })
    }
}
