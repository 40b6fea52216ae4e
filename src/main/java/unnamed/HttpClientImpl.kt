package unnamed

import io.reactivex.Single
import org.json.JSONObject

/**
 * The app's remote client ([ApiClientImpl]) as a [RemoteService]: requests to a server that the
 * caller names, with the config's default headers and the caller's.
 */
open class HttpClientImpl(networkConfig: NetworkConfig) : ApiClientImpl(networkConfig), RemoteService {

    override fun requestWithBaseUrl(
        requestType: Int,
        baseUrl: String,
        path: String,
        body: Map<String, Any?>,
        headers: Map<String, Any?>
    ): Single<JSONObject> {
        val textHeaders = HashMap<String, String>()
        headers.forEach { (name, value) -> if (value != null) textHeaders[name] = value.toString() }
        return loadJsonFromUrl(requestType, baseUrl, path, textHeaders, body)
    }
}
