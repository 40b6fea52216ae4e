/*
 * Holds logging settings and picks the log tag by build type. Debug builds use debugTag and
 * release builds use releaseTag. Either falls back to "LoggingI" when it is null or empty. The
 * companion map gives fixed tags for the known logger names.
 */
package unnamed

class LoggerConfig {
    val sinksByName: HashMap<Any, Any> = HashMap()
    val tagMaxLength: Int = 4
    val tagsByClass: HashMap<Any, Any> = HashMap()

    var debugTag: String? = null
        set(value) { field = value }
    var releaseTag: String? = null
        set(value) { field = value }

    var minLevel: Int = 2

    fun getTag(isDebugBuild: Boolean): String {
        if (isDebugBuild) {
            val result: String
            // Example: debugTag "" or null gives "LoggingI", and debugTag "App" gives "App".
            if (debugTag == null || debugTag!!.isEmpty()) {
                result = "LoggingI"
            } else {
                result = debugTag!!
            }
            return result
        } else {
            val result: String
            if (isDebugBuild) {
                throw NoWhenBranchMatchedException()
            }
            // Same fallback for release builds: releaseTag null or "" gives "LoggingI".
            if (releaseTag == null || releaseTag!!.isEmpty()) {
                result = "LoggingI"
            } else {
                result = releaseTag!!
            }
            return result
        }
    }

    companion object {
        /**
         * Logcat tags of the known java.util.logging loggers (the HTTP client's); [LogcatHandler]
         * logs any other logger under its name cut to 23 characters.
         */
        @JvmField
        val loggerTags: Map<String, String> = mapOf(
            "okhttp3" to "OkHttp",
            "okhttp3.OkHttpClient" to "OkHttp"
        )
    }
}
