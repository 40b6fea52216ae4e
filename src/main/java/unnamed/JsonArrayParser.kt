package unnamed

import org.json.JSONArray

/** Turns a JSON array into the value that a NetworkInfoCollector then holds. */
fun interface JsonArrayParser {
    fun parseArray(array: JSONArray?): Any?
}
