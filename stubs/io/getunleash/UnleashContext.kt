/* Stand-in for the Unleash Android proxy SDK (not served here): a small client that fetches toggles from the proxy URL over HTTP. */
package io.getunleash

/** Who asks: sent to the proxy as query parameters (appName, sessionId, userId, properties[name]). */
class UnleashContext(
    val appName: String?,
    val sessionId: String?,
    val userId: String?,
    val properties: Map<String, String>,
) {
    /** The query parameters for this context. */
    fun toQueryParams(): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        appName?.let { params["appName"] = it }
        sessionId?.let { params["sessionId"] = it }
        userId?.let { params["userId"] = it }
        properties.forEach { (name, value) -> params["properties[$name]"] = value }
        return params
    }

    class Builder {
        private var appName: String? = null
        private var sessionId: String? = null
        private var userId: String? = null
        private val properties = LinkedHashMap<String, String>()

        fun appName(appName: String) = apply { this.appName = appName }
        fun sessionId(sessionId: String) = apply { this.sessionId = sessionId }
        fun userId(userId: String) = apply { this.userId = userId }
        fun addProperty(name: String, value: String) = apply { properties[name] = value }
        fun build() = UnleashContext(appName, sessionId, userId, LinkedHashMap(properties))
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
