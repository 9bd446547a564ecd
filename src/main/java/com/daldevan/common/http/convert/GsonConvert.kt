/*
 * Turns a raw JSON response string into a BaseResponse: code and msg are copied, then data or
 * errorData is filled depending on the code and on the shape of the data field. An org.json or
 * Gson parse failure yields code "-1" with the exception message, and every result keeps the input
 * in rawData.
 */
package com.daldevan.common.http.convert

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.daldevan.common.http.BaseResponse
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * 使用gson进行数据类型转换
 */
class GsonConvert : YiConvert {

    private val gson: Gson = Gson()

    override fun <T> convert(rawData: String, dataType: Type): BaseResponse<T> {
        var responseData: BaseResponse<T>
        try {
            val reader = JSONObject(rawData)
            val code = reader.optString("code")
            val msg = reader.optString("msg")
            val data = reader.opt("data")

            val response = BaseResponse<T>()
            response.code = code
            response.message = msg

            // Only object or array data is converted by type; a primitive, string or absent data
            // value is stored unchanged regardless of code.
            if (data is JSONObject || data is JSONArray) {
                if (response.code == "200") {
                    // For code "200", a target whose raw class name contains "String" receives the
                    // data's JSON text rather than a Gson result.
                    val name = TypeToken.get(dataType).rawType.name
                    if (name.contains("String")) {
                        response.data = reader.optString("data") as T?
                    } else {
                        response.data = gson.fromJson<T>(data.toString(), dataType)
                    }
                } else {
                    // Non-200 codes parse the same JSON as a string map into errorData.
                    val errorMap = gson.fromJson<Map<String, String>>(
                        data.toString(), object : TypeToken<Map<String, String>>() {

                        }.getType()
                    )
                    response.errorData = errorMap
                }
            } else {
                response.data = data as T?
            }
            responseData = response
        } catch (e: JSONException) {
            e.printStackTrace()
            val response = BaseResponse<T>()
            response.message = e.message
            response.code = "-1"
            responseData = response
        } catch (e: JsonParseException) {
            e.printStackTrace()
            val response = BaseResponse<T>()
            response.message = e.message
            response.code = "-1"
            responseData = response
        }

        responseData.rawData = rawData
        return responseData
    }
}
