package unnamed

import org.json.JSONObject

/**
 * Reads the parts of a server's JSON error body (code, title, message) and logs a failed call.
 */
interface JsonResultParser {
    fun parseCode(jsonObject: JSONObject): String

    fun parseTitle(jsonObject: JSONObject): String

    fun parseMessage(jsonObject: JSONObject): String

    fun onError(tag: String, logMessage: String, e: Exception)
}
