package com.daldevan.common.router.register

/**
 * 忽略该页面权限。
 */
annotation class Ignore {

}
