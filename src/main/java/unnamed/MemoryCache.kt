package unnamed

import java.util.Collections

/**
 * Objects kept in memory under string keys for as long as the app runs (the selected payment
 * method, the evacuations): [store] holds them, [put] replaces one, [get] reads one back.
 */
class MemoryCache {

    val store: MutableMap<String, Any?> = Collections.synchronizedMap(HashMap())

    fun put(value: Any?, key: String) {
        store[key] = value
    }

    fun get(key: String): Any? = store[key]
}
