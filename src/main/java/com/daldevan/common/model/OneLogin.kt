/*
 * Carries process id, token and operator type as required strings, while authcode may be null.
 */
package com.daldevan.common.model

data class OneLogin(var processId: String,var token:String,var authcode: String?,var operatorType:String)
