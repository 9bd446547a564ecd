package com.daldevan.common.view;

/**
 * 单参无返回值回调
 *
 * @param <T> 回调参数类型
 */
public interface Function1<T> {
    /**
     * Nothing restricts T, so input may be null.
     */
    void call(T input);
}
