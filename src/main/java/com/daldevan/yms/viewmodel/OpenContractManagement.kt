/*
 * Holds a lambda that starts the contract-management web page from the application context through
 * WebRouterUtil.
 */
package com.daldevan.yms.viewmodel

import com.blankj.utilcode.util.Utils
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.router.WebUrl

internal val OpenContractManagement =
        {
            WebRouterUtil.startAct(Utils.getApp(), WebUrl.contract_management)
            Unit
        }
