package unnamed

import io.reactivex.Single
import org.json.JSONObject

/**
 * The app's client of the parking and sign-in servers as the repositories that choose the server
 * themselves (sign-in, news, push recipients) take it; [HttpClientImpl] is the one the app creates.
 */
interface RemoteService {

    /**
     * Sends a request of [requestType] (0 GET, 1 POST, 2 PUT, 3 DELETE, 4 PATCH) for [path] to the
     * server at [baseUrl] and gives the JSON object it answers.
     */
    fun requestWithBaseUrl(
        requestType: Int,
        baseUrl: String,
        path: String,
        body: Map<String, Any?>,
        headers: Map<String, Any?>
    ): Single<JSONObject>
}
