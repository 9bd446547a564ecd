package com.daldevan.common.router.register

/**
 * PAGE is the default type when a Jumpper annotation gives none.
 */
enum class EquityType{
    PAGE,//页面
    BUTTON//按钮
}
