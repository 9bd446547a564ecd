package com.daldevan.base.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Decimal arithmetic on number text. A null or empty operand counts as 0; precision, when given,
 * is the number of decimals the result is rounded to with mode.
 */
object DigitUtils {

    private fun of(v: String?): BigDecimal = if (v.isNullOrEmpty()) BigDecimal.ZERO else BigDecimal(v)

    private fun scale(v: BigDecimal, precision: Int?, mode: RoundingMode): BigDecimal =
        if (precision == null) v else v.setScale(precision, mode)

    fun plus(a: String, b: String?, precision: Int?, mode: RoundingMode): BigDecimal =
        scale(of(a).add(of(b)), precision, mode)

    fun minus(a: String, b: String?, precision: Int?, mode: RoundingMode): BigDecimal =
        scale(of(a).subtract(of(b)), precision, mode)

    fun multiply(a: String, b: String?, precision: Int?, mode: RoundingMode): BigDecimal =
        scale(of(a).multiply(of(b)), precision, mode)

    /** Without a precision the quotient keeps 10 decimals. */
    fun divide(a: String, b: String?, precision: Int?, mode: RoundingMode): BigDecimal =
        of(a).divide(of(b), precision ?: 10, mode)
}
