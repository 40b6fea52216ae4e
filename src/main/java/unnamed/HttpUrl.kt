package unnamed

/** OkHttp's HttpUrl, which the carried HTTP client code uses under its own name. */
typealias HttpUrl = okhttp3.HttpUrl
