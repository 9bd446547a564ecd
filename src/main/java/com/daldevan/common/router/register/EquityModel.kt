/*
 * Holds code, message, identity and certification type strings as a plain data record.
 */
package com.daldevan.common.router.register

data class EquityModel (val code: String,val message: String,val identity: String,val certificationType: String)
