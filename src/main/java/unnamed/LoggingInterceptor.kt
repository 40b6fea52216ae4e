package unnamed

import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The HTTP client's log of its calls, added when the network config enables logging (NetworkProvider):
 * a line for each request (method and URL) and one for its answer (code, message, URL and the time it
 * took) or its failure, each handed to [logger] (ActionFactory 3 writes them to logcat).
 */
class LoggingInterceptor(private val logger: Function<Any, Any>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        logger.apply("--> ${request.method} ${request.url}")
        val startNs = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            logger.apply("<-- HTTP FAILED: $e")
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        logger.apply("<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)")
        return response
    }
}
