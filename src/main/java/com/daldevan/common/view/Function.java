/*
 * A functional interface, so any no-argument lambda or method reference can implement it.
 */
package com.daldevan.common.view;

/**
 * 无参无返回值回调
 *
 */
public interface Function {
    void call();
}
