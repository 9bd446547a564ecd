package com.daldevan.common.model

/**
 * Reply of the equity button check (AppInterface.checkEquityButton); no field of it is read.
 */
class EquityBackBean
