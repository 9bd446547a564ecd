/*
 * Declares a sealed CountDownEvent type nested in an otherwise empty class.
 */
package com.daldevan.base.utils

class CountdownUtils {
    sealed class CountDownEvent
}
