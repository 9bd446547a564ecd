package com.daldevan.common.model

/**
 * Asks the dictionary entries of one dictionary code.
 */
data class DicPostBean(val code: String?)
