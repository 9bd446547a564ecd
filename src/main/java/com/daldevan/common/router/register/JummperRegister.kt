/*
 * Collects authority entries by reflection: for a class and its member classes, each static String
 * field annotated with Jumpper is stored in mapper under the field's value, as AuthorityData of
 * the annotation's code, that value and its type. Classes annotated with Ignore are skipped.
 */
package com.daldevan.common.router.register

import android.net.Uri

class JummperRegister {
    /**
     * 获取集合
     */
    var mapper: MutableMap<String, AuthorityData> = mutableMapOf()

    /**
     * 注册
     */
    fun <T> create(clazz: Class<T>) {
        findAnotation(clazz)
        findSubClaz(clazz)
    }

    /**
     * H5页面权限注册
     */
    fun <T> createH5(clazz: Class<T>) {
        findAnotation(clazz)
        findSubClaz(clazz)
        mapper = mapper.mapKeys {
            // Keeps only the fragment up to "?", so "app#/home?id=1" becomes "/home"; keys without
            // a fragment become "", and when keys collide the last entry wins.
            Uri.parse(it.key).fragment?.split("?")?.get(0)?:""
        }.toMutableMap()
    }

    /**
     * 匹配注解
     */
    private fun <T> findAnotation(clazz: Class<T>) {
        clazz.annotations.find {
            it is Ignore
        } ?: clazz.declaredFields?.filter { it.type == String::class.java }?.forEach { fd ->
            if (fd.annotations.filterIsInstance<Jumpper>().firstOrNull() != null) {
                fd.isAccessible = true

                mapper.put(fd.get(null) as String, AuthorityData(fd.annotations.filterIsInstance<Jumpper>().first().code, fd.get(null) as String, fd.annotations.filterIsInstance<Jumpper>().first().type))
            }
        }
    }

    /**
     * 注册子类
     */
    private fun <T> findSubClaz(clazz: Class<T>) {
        // Only one level of nesting is scanned, since findAnotation does not recurse into further
        // member classes.
        clazz.classes.forEach {
            findAnotation(it)
        }
    }

}
