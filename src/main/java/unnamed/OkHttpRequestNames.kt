package unnamed

/** OkHttp's parsed Cache-Control directives of a request or response. */
typealias CacheDirectives = okhttp3.CacheControl

/** The same header fields, in the same order, as OkHttp's headers (for OkHttp's parsers). */
fun Headers.toHttpHeaders(): HttpHeaders = HttpHeaders.headersOf(*Array(size * 2) { namesAndValues[it]!! })
