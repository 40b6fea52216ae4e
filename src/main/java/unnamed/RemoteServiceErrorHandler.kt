package unnamed

import org.json.JSONObject

/**
 * Reads the parts of the server's JSON error answer that [ApiRepository.parseRemoteError] puts
 * into a [RemoteError] (the message for the user, the error's code and name), and reports each
 * failed request ([SyncErrorHandler]: the request's path, its server, the error it ended with).
 */
interface RemoteServiceErrorHandler {

    fun userMessage(errorBody: JSONObject): String?

    fun code(errorBody: JSONObject): String?

    fun name(errorBody: JSONObject): String?

    fun report(path: String?, baseUrl: String?, error: Exception)
}
