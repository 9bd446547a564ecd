/*
 * Downloads an image over HTTP(S) and decodes it into a Bitmap, blocking the calling thread until
 * the read finishes. Because Android throws NetworkOnMainThreadException for network access on the
 * main thread, this must run on a background thread. Every failure path is only logged and ends
 * with a null result.
 */
package com.daldevan.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class ConvertToBitmapUtils {
    companion object {
        /**
         * 将url格式转换为bitmap
         * @param url 传入的url
         * @return 返回一个bitmap对象
         */
        @JvmStatic
        fun urlToBitmap(url:String):Bitmap?{
            var bitmap: Bitmap? = null
            var urlObject: URL? = null
            var conn: HttpURLConnection? = null
            try {
                urlObject = URL(url)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                // A malformed URL returns null before any connection is opened.
                return null
            }

            // A malformed URL has already returned null above, so urlObject is set here.
            try {
                //获取URL对应的连接实例
                conn = urlObject!!.openConnection() as HttpURLConnection

                //允许从该连接读取输入流
                conn.doInput = true
                //打开到该URLConnection引用的URL的连接
                conn.connect()
                //获取连接的输入流
                val `is` = conn.inputStream
                //将输入流的数据转换为位图
                bitmap = `is`.use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                // An IOException from connect or read is only logged, so bitmap stays null.
                e.printStackTrace()
            } finally {
                // Disconnects whether decoding succeeded or failed; conn is still null only if
                // openConnection itself threw.
                conn?.disconnect()
            }

            // This is also null when BitmapFactory cannot decode the received bytes.
            return bitmap
        }
    }
}
