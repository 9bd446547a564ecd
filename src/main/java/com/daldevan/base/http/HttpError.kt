/*
 * Lists request failure kinds, each pairing a string code with a message shown to users.
 */
package com.daldevan.base.http

enum class HttpError(val code:String, val message:String){
    UNKNOWN("-1","未知错误,请稍后重试"),
    CONNECT_ERROR("-2","网络异常，请重试"),
    CONNECT_TIMEOUT("-3","网络请求超时,请检查网络"),
    BAD_NETWORK("-4","网络请求出错,请稍后重试"),
    BAD_TOKEN("403","请重新登录"),
    PARSE_ERROR("-5","解析错误"),
    CANCEL_REQUEST("-6",""),
}
