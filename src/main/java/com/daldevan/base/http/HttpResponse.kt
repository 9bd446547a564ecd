/*
 * Base response envelope whose subclasses define success through isSuccess.
 */
package com.daldevan.base.http

abstract class HttpResponse<T> (
    val code:String,
    val msg:String?,
    val desc:String?,
    val content:T?,

) {
    abstract fun isSuccess(): Boolean
}
