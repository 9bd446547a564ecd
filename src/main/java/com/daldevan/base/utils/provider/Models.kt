/*
 * Keeps a process-wide, thread-safe map from names to AbsModel instances: a model is put in with
 * register and read back by name with get, so register must run first.
 */
package com.daldevan.base.utils.provider

import java.util.concurrent.ConcurrentHashMap

/**
 * 局部单例工具
 */
object Models {
    //  用来存储一些全局单例
    private val modelMap: ConcurrentHashMap<String, AbsModel> = ConcurrentHashMap()

    //  注册一个单例到集合中
    fun AbsModel.register(name: String = javaClass.simpleName) {
        // A second registration under the same name replaces the first, and by default the name is
        // the runtime class's simple name.
        modelMap[name] = this
    }

    //  通过一个名称获取一个单例对象
    @Suppress("UNCHECKED_CAST")
    fun <T : AbsModel> String.get(): T {
        // The cast to T is unchecked, so the caller's T must match the instance registered under
        // this name.
        return modelMap[this] as T
    }
}
