/*
 * Wraps every executed method annotated with Jumpper: it builds AuthorityData from the
 * annotation's code and type with an empty second value, then hands authCheck a callback. The
 * method body runs, with its original arguments, only when that callback receives true.
 */
package com.daldevan.common.router.register

import org.aspectj.lang.Aspects
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.reflect.MethodSignature

@Aspect
class JumperAspect {
    companion object {
        /** The aspect's instance; ajc adds the static aspectOf() this hands on to when it weaves the build. */
        fun aspectOf(): JumperAspect = Aspects.aspectOf(JumperAspect::class.java)
    }

    @Around("execution(@com.daldevan.common.router.register.Jumpper * *(..))")
    fun buttonAuth(point: ProceedingJoinPoint) {
        point.signature.let {
            (it as MethodSignature)
        }.method.annotations.let {
            it.find { anno ->
                anno is Jumpper
            }
        }.let {
            (it as Jumpper?)?.run {
                AuthorityData(code, "", type)
            }
        }?.authCheck { authority ->
            if (authority) {
                point.proceed(point.args)
            }
        }
    }
}
