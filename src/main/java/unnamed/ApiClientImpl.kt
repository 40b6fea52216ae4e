package unnamed

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Loads JSON objects from the parking server: by default from the authorized city's server
 * ([NetworkConfig.getBaseUrl]), or from a given server. The request type is the data provider's
 * (0 GET, 1 POST, 2 PUT, 3 DELETE, 4 PATCH); for GET and DELETE the params go into the query,
 * otherwise into a JSON body. The config's default headers are sent with each request, then the
 * caller's. An answer that is not 2xx fails with the error that [EntityProviderWrapper.remoteError] makes of it.
 */
open class ApiClientImpl(val networkConfig: NetworkConfig) : ApiClient {

    private val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(networkConfig.connectTimeoutMillis, TimeUnit.MILLISECONDS)
            .readTimeout(networkConfig.readTimeoutMillis, TimeUnit.MILLISECONDS)
            .build()
    }

    /** [path] on the authorized city's server. [owner] is the repository that asks. */
    fun loadJson(
        requestType: Int,
        path: String,
        headers: Map<String, String>,
        params: Map<String, Any?>,
        owner: Any?
    ): Single<JSONObject> = loadJsonFromUrl(requestType, networkConfig.baseUrl, path, headers, params)

    /** [path] on the server at [baseUrl] (which ends with "/"). */
    fun loadJsonFromUrl(
        requestType: Int,
        baseUrl: String,
        path: String,
        headers: Map<String, String>,
        params: Map<String, Any?>
    ): Single<JSONObject> =
        Single.fromCallable { execute(requestType, baseUrl + path, headers, params) }
            .subscribeOn(Schedulers.io())

    private fun execute(
        requestType: Int,
        url: String,
        headers: Map<String, String>,
        params: Map<String, Any?>
    ): JSONObject {
        val request = Request.Builder()
        networkConfig.defaultHeaders?.forEach { (name, value) ->
            if (name != null && value != null) request.header(name.toString(), value.toString())
        }
        headers.forEach { (name, value) -> request.header(name, value) }
        when (requestType) {
            0, 3 -> {
                val httpUrl = url.toHttpUrl().newBuilder()
                params.forEach { (name, value) -> if (value != null) httpUrl.addQueryParameter(name, value.toString()) }
                request.url(httpUrl.build())
                if (requestType == 3) request.delete() else request.get()
            }
            else -> {
                request.url(url)
                val body = JSONObject(params.filterValues { it != null }).toString()
                    .toRequestBody(JSON_MEDIA_TYPE)
                when (requestType) {
                    1 -> request.post(body)
                    2 -> request.put(body)
                    else -> request.patch(body)
                }
            }
        }
        httpClient.newCall(request.build()).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                throw EntityProviderWrapper.remoteError(response.code, response.message, url, text)
            }
            return if (text.isBlank()) JSONObject() else JSONObject(text)
        }
    }

    companion object {
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}
