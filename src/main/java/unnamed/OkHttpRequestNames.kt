package unnamed

/** The same header fields, in the same order, as OkHttp's headers (for OkHttp's parsers). */
fun Headers.toHttpHeaders(): okhttp3.Headers = okhttp3.Headers.headersOf(*Array(size * 2) { namesAndValues[it]!! })
