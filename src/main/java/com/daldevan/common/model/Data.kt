/*
 * Pairs a nullable type with a nullable description, compared by value.
 */
package com.daldevan.common.model

data class Data(val type: String?, val desc: String?)
