/*
 * Holds a file-private lambda that starts the business-card web page from the application context
 * through WebRouterUtil.
 */
package com.daldevan.yms.viewmodel

import com.blankj.utilcode.util.Utils
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.router.WebUrl

private val OpenMyBusinessCard =
        {
            WebRouterUtil.startAct(Utils.getApp(), WebUrl.myBusinessCard)
            Unit
        }
