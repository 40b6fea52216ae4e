package unnamed

import android.util.Log
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The HTTP client's interceptors of the network module (NetworkProvider), by [kind]:
 * 0 - logs each call to logcat as [loggerConfig] says: its level 1 logs nothing, 2 the request (method
 *     and URL, under the request tag) and the answer (code, URL and time, under the response tag), 3
 *     and above the headers of both too;
 * 1 - sends the config's default [headers] with each request; a header that the request sets itself
 *     keeps its value.
 */
class RequestInterceptor private constructor(
    private val loggerConfig: LoggerConfig?,
    private val headers: Headers?,
    val kind: Int
) : Interceptor {

    constructor(loggerConfig: LoggerConfig) : this(loggerConfig, null, 0)

    constructor(headers: Headers, kind: Int) : this(null, headers, kind)

    override fun intercept(chain: Interceptor.Chain): Response = when (kind) {
        0 -> logCall(chain, loggerConfig!!)
        else -> {
            val request = chain.request()
            val builder = request.newBuilder()
            for ((name, value) in headers!!) {
                if (request.header(name) == null) builder.addHeader(name, value)
            }
            chain.proceed(builder.build())
        }
    }

    private fun logCall(chain: Interceptor.Chain, config: LoggerConfig): Response {
        val request = chain.request()
        if (config.minLevel <= 1) return chain.proceed(request)
        val requestTag = config.getTag(true)
        val responseTag = config.getTag(false)
        Log.i(requestTag, "${request.method} ${request.url}")
        if (config.minLevel >= 3) {
            for ((name, value) in request.headers) Log.i(requestTag, "$name: $value")
        }
        val startNs = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        Log.i(responseTag, "${response.code} ${response.request.url} (${tookMs}ms)")
        if (config.minLevel >= 3) {
            for ((name, value) in response.headers) Log.i(responseTag, "$name: $value")
        }
        return response
    }
}
