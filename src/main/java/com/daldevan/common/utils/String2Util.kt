/*
 * Small helpers that turn a JSON array into a list, join strings with an optional limit, and size
 * part of a text with a span.
 */
package com.daldevan.common.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Suppress("RemoveRedundantQualifierName")
object String2Util {
    inline fun <reified T> jsonToList(jsonList:String):List<T> {
        val gson = Gson();
        // The anonymous TypeToken subclass records ArrayList<T> as its generic type, which only
        // works because the function is inline with a reified T.
        return gson.fromJson<Any>(jsonList, object : TypeToken<ArrayList<T>>() {}.type) as List<T>;
    }

    fun listToString(stringList:List<String>?,split:String,maxSize:Int):String {
        if (stringList==null||stringList.isEmpty()) return "";
        // A positive maxSize keeps only the first items, e.g. [a, b, c] with "," and 2 gives
        // "a,b"; zero or less joins every item.
        if (maxSize>0) {
            val maxSize2 = if (maxSize>stringList.size) stringList.size else maxSize;
            val buffer = StringBuffer();
            for (index in 0 until maxSize2) {
                if (index == 0) {
                    buffer.append(stringList[0])
                }
                else {
                    buffer.append(split);
                    buffer.append(stringList[index]);
                }
            }
            return buffer.toString()
        }else{
            return stringList.joinToString(split)
        }
    }


    fun setSizeSpanText(string:String,start:Int,end:Int,i:Int):SpannableString {
        val spannableString = SpannableString(string)
        // AbsoluteSizeSpan(i) takes pixels, and EXCLUSIVE_INCLUSIVE lets text inserted at end take
        // the same size.
        spannableString.setSpan(AbsoluteSizeSpan(i), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannableString
    }
}
