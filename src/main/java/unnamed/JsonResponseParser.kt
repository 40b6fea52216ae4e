/*
 * Reads the code and title strings from a JSONObject and falls back to an empty string when a
 * field is missing or unreadable. parseMessage always returns an empty string.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

class JsonResponseParser : JsonResultParser {

    override fun parseCode(jsonObject: JSONObject): String {
        try {
            if(jsonObject.hasJsonField("code")) {
                return jsonObject.getString("code")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Reached when hasJsonField is false or getString throws, so a caller cannot tell a
        // missing code from an empty one.
        return ""
    }
    override fun parseTitle(jsonObject: JSONObject): String {
        var title = ""
        try {
            // getString throws JSONException for a missing key, which leaves title as the empty
            // string.
            title = jsonObject.getString("title")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return title
    }
    override fun parseMessage(jsonObject: JSONObject): String {
        val response = ""
        return response
    }
    override fun onError(tag: String, logMessage: String, e: Exception) {
        AppLogger.instance.tag("RemoteServiceError")
        e.message
        LogRouter.flush()
    }
}
