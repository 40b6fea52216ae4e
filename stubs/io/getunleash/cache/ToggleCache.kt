/* Stand-in for the Unleash Android proxy SDK (not served here): a small client that fetches toggles from the proxy URL over HTTP. */
package io.getunleash.cache

import io.getunleash.data.Toggle

/** Keeps the fetched toggles by key. */
interface ToggleCache {
    fun read(key: String): Map<String, Toggle>
    fun write(key: String, value: Map<String, Toggle>)
}

/** A ToggleCache in memory. */
class InMemoryToggleCache : ToggleCache {
    private val map = java.util.concurrent.ConcurrentHashMap<String, Map<String, Toggle>>()

    override fun read(key: String): Map<String, Toggle> = map[key] ?: emptyMap()

    override fun write(key: String, value: Map<String, Toggle>) {
        map[key] = value
    }
}
