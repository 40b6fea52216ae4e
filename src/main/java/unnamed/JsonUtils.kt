package unnamed

import org.json.JSONObject

/** Helpers for reading JSON objects. */
object JsonUtils {

    /** Whether [json] has [key] with a value other than JSON null. */
    @JvmStatic
    fun hasNotNullValueForKey(json: JSONObject, key: String): Boolean = json.has(key) && !json.isNull(key)
}
