package com.daldevan.base.http

import com.google.gson.JsonParseException
import kotlinx.coroutines.CancellationException
import okhttp3.OkHttpClient
import org.json.JSONException
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

/**
 * Retrofit client of one backend. Subclasses give the base URL and add their interceptors;
 * requestSafely turns each call into a ParseResult.
 */
abstract class BaseHttpClient {

    private var retrofit: Retrofit? = null

    abstract fun getBaseUrl(): String

    abstract fun isDebug(): Boolean

    /** Called when the backend refuses the user's token (HTTP 401/403). */
    abstract fun toLogin()

    abstract fun handleOkBuilder(builder: OkHttpClient.Builder)

    abstract fun handleRetrofitBuilder(builder: Retrofit.Builder)

    @Synchronized
    private fun retrofit(): Retrofit = retrofit ?: run {
        val okBuilder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
        handleOkBuilder(okBuilder)
        val builder = Retrofit.Builder()
            .baseUrl(getBaseUrl())
            .client(okBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
        handleRetrofitBuilder(builder)
        builder.build().also { retrofit = it }
    }

    /**
     * Calls block on the Retrofit service of the interface. A reply whose isSuccess() holds gives
     * Success(content), any other reply Failure(code, msg); exceptions give ERROR with the matching
     * HttpError. The block gets the service both as receiver and as argument, so callers may
     * write `{ getX(dto) }`, `{ it.getX(dto) }` or `{ r -> r.getX(dto) }`.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <S, R> requestSafely(service: Class<S>, block: suspend S.(S) -> HttpResponse<R>): ParseResult<R> {
        return try {
            val api = retrofit().create(service)
            val response = block(api, api)
            if (response.isSuccess()) {
                ParseResult.Success(response.content as R)
            } else {
                ParseResult.Failure(response.code, response.msg)
            }
        } catch (e: CancellationException) {
            ParseResult.ERROR(e, HttpError.CANCEL_REQUEST)
        } catch (e: HttpException) {
            if (e.code() == 401 || e.code() == 403) {
                toLogin()
                ParseResult.ERROR(e, HttpError.BAD_TOKEN)
            } else {
                ParseResult.ERROR(e, HttpError.BAD_NETWORK)
            }
        } catch (e: SocketTimeoutException) {
            ParseResult.ERROR(e, HttpError.CONNECT_TIMEOUT)
        } catch (e: ConnectException) {
            ParseResult.ERROR(e, HttpError.CONNECT_ERROR)
        } catch (e: UnknownHostException) {
            ParseResult.ERROR(e, HttpError.CONNECT_ERROR)
        } catch (e: JsonParseException) {
            ParseResult.ERROR(e, HttpError.PARSE_ERROR)
        } catch (e: JSONException) {
            ParseResult.ERROR(e, HttpError.PARSE_ERROR)
        } catch (e: Exception) {
            ParseResult.ERROR(e, HttpError.UNKNOWN)
        }
    }
}
