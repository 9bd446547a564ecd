/*
 * String helpers built on one emptiness test, isStrEmpty, which treats null, blank text and the
 * literal "null" as empty. The list filter, the extension forms and setVisibleOrGone all reuse it,
 * and jsonToList parses a JSON array with Gson.
 */
package com.valnotia.common.ext

import android.text.TextUtils
import android.view.View
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

/**
 * 字符串是否为空
 */
fun isStrEmpty(str: String?): Boolean {
    // Only the exact text "null" counts as empty; " null " is kept, because this comparison uses
    // the untrimmed string.
    return str == null || TextUtils.isEmpty(str.trim()) || TextUtils.equals("null", str)
}

fun getNotEmptyList(strList: List<String?>?): List<String> {
    val list = ArrayList<String>()
    if (strList != null) {
        for (str in strList) {
            if (!isStrEmpty(str)) {
                //"null"字符过滤
                list.add(str!!)
            }
        }
    }
    return list
}

// Some callers use it as an extension: list.getNotEmptyList().
@JvmName("notEmptyListOf")
fun List<String?>?.getNotEmptyList(): List<String> = getNotEmptyList(this)

fun String.isStrEmpty1():Boolean{
    return isStrEmpty(this)
}

inline fun <reified T> jsonToList(jsonList: String): List<T> {
    return Gson().fromJson(jsonList, object : TypeToken<ArrayList<T>>() {}.type)
}

fun setVisibleOrGone(str: String?, vararg args: View) {
    if (isStrEmpty(str)) {
        for (view in args) {
            view.visibility = View.GONE
        }
    } else {
        for (view in args) {
            view.visibility = View.VISIBLE
        }
    }
}
