/*
 * Tags String fields or functions with an authority code and an EquityType, PAGE by default.
 */
package com.daldevan.common.router.register

@Target(AnnotationTarget.FIELD,AnnotationTarget.FUNCTION)
annotation class Jumpper(val code: String,val type: EquityType = EquityType.PAGE)
