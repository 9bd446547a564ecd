/*
 * Binding adapters and TextView extensions that set text with null treated as empty, switch
 * visibility, and hide views whose text is blank after trimming.
 */
package com.daldevan.common.ext

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.daldevan.common.utils.ValidatorUtils

//显示TextView
@BindingAdapter(value = ["textViewText", "textViewVisible"], requireAll = false)
fun setTextViewGone(textView: TextView, textViewText: String? , textViewVisible:  Boolean?) {
    // A null visibility flag leaves the current visibility untouched, and a null text below leaves
    // the existing text.
    if (textViewVisible!=null){
        if (textViewVisible){
            textView.visibility = View.VISIBLE
        }else{
            textView.visibility = View.GONE
        }
    }
    textViewText?.let {
        textView.setTextNormal(textViewText)
    }
}


@BindingAdapter("setTextNormal")
fun TextView.setTextNormal(text: Any?) {
    // Any object is shown through toString(), and null or an empty result clears the text.
    if (text == null) setText("") else {
        val sToString = text.toString()
        if (TextUtils.isEmpty(sToString)) {
            setText("")
        } else {
            setText(sToString)
        }
    }
}

@BindingAdapter("setEncryptionTextPhone")
fun TextView.setEncryptionTextPhone(text: Any?) {
    if (text == null) setText("") else setText(
        ValidatorUtils.getPhoneString(text.toString())
    )
}

//设置GONE
fun TextView.setTextWithGone(text: Any?) {

    text ?: let {
        this.visibility = View.GONE
        return
    }
    val sToString = text.toString()


    // This is a manual trim: while isStart is 0, start moves past leading chars with code <= 32,
    // then end moves back over trailing ones. For example, " ab " gives start 1 and end 2 and
    // shows "ab"; an empty or all-blank string leaves start past end, so the substring is empty.
    var isStart = 0
    var start = 0
    var end = sToString.length - 1
    while (start <= end) {
        // 判断是否存在不可见字符
        val startFlag = sToString[if (isStart == 0) start else end].toInt() <= 32
        // 如果起始字符不是不可见字符 则不再自动加1
        if (isStart == 0) {
            if (startFlag)
                start++
            else
                isStart = 1
        } else {
            // 如果末尾字符不是不可见字符 则不再自动减1
            if (startFlag)
                end--
            else {
                break
            }
        }
    }
    val showString = sToString.substring(start, end + 1)

    // When the view is hidden, its previous text stays in place.
    if (TextUtils.isEmpty(showString)) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        setText(showString)
    }
}


/**
 * 扩展字符串列表相加
 * @title 标题信息
 * @stringList 要拼接的字符串列表
 * @split 拼接符，例如：/  (斜杠)
 */
fun TextView.setListString(title: String, stringList: List<String>?, split: String) {
    var showText = ""
    // A null or empty list gives empty text with no title; for example, "Tags:" with ["a","b"] and
    // "/" shows "Tags:a/b".
    stringList?.let {
        if (stringList.size > 0) {
            showText = title + stringList.joinToString(split)
        }
    }
    this.setText(showText)
}


/**
 * 扩展字符串相加
 *
 */
fun TextView.setTextLong(vararg objects: String) {
    val stringBuffer = StringBuffer()
    objects.forEach {
        stringBuffer.append(it)
    }
    setTextNormal(stringBuffer.toString())
}
