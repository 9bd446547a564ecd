package com.daldevan.common.model

import com.daldevan.common.router.register.EquityModel

/**
 * Reply of the equity button check (AppInterface.checkEquityButton): the same reply as ApiInterface.checkUserEquity's.
 */
typealias EquityBackBean = EquityModel
