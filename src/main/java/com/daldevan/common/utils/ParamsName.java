/*
 * Runtime-retained annotation that attaches one string value to a field or method, readable
 * through reflection.
 */
package com.daldevan.common.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ParamsName {
    String value();
}
