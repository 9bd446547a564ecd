package com.daldevan.base.extensions

import android.view.View

fun <T : View> T.click(action:T.()->Unit){
    this.setOnClickListener {
        action(this)
    }
}
/**
 * This replaces any existing click listener. The interval defaults to 500.
 */
fun <T: View> T.singleClick(interval:Long = 500,action:((T)->Unit)?){
    this.setOnClickListener(SingleClickListener(interval,action))
}

// callers also hand the action alone, in parentheses: singleClick(handler)
fun <T: View> T.singleClick(action:((T)->Unit)?) = singleClick(500, action)
