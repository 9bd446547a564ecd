/*
 * Contract for turning a raw response string into a typed BaseResponse.
 */
package com.daldevan.common.http.convert

import com.daldevan.common.http.BaseResponse
import java.lang.reflect.Type

interface YiConvert {

    fun <T> convert(rawData: String, dataType: Type): BaseResponse<T>
}
