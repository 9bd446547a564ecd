/*
 * Adds String-operand arithmetic to BigDecimal by turning the receiver into its string form and
 * delegating to DigitUtils, passing through an optional precision and a rounding mode.
 */
package com.daldevan.base.extensions

import com.daldevan.base.utils.DigitUtils
import java.math.BigDecimal
import java.math.RoundingMode

fun BigDecimal.plus(v:String?,precision:Int? = null,mode:RoundingMode =
    RoundingMode.FLOOR):BigDecimal{
    return DigitUtils.plus(this.toString(),v,precision,mode)
}
fun BigDecimal.minus(v:String?,precision:Int? = null,mode:RoundingMode =
    RoundingMode.FLOOR):BigDecimal{
    return DigitUtils.minus(this.toString(),v,precision,mode)
}
fun BigDecimal.multiply(v:String?,precision:Int? = null,mode:RoundingMode =
    RoundingMode.FLOOR):BigDecimal{
    return DigitUtils.multiply(this.toString(),v,precision,mode)
}
/**
 * Unlike the other three operations, division defaults to HALF_EVEN rounding rather than FLOOR.
 */
fun BigDecimal.divide(v:String?,precision:Int? =null,mode:RoundingMode =
    RoundingMode.HALF_EVEN):BigDecimal{
    return DigitUtils.divide(this.toString(),v,precision,mode)
}
