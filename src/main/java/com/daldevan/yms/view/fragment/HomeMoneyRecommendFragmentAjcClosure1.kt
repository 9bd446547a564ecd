/*
 * Keeps the fragment and join point in its state array, and on run unpacks them in that order to
 * call jumpToRelease_aroundBody0.
 */
package com.daldevan.yms.view.fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class HomeMoneyRecommendFragmentAjcClosure1(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        HomeMoneyRecommendFragment.jumpToRelease_aroundBody0(
            state[0] as HomeMoneyRecommendFragment,
            state[1] as JoinPoint
        )
        // Returns null because the wrapped body returns nothing.
        return null
    }
}
