/*
 * Pairs a required phone number with a password that may be null.
 */
package com.daldevan.common.model

data class PhonePassword(var phone : String, var passWord : String?)
