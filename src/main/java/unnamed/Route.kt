package unnamed

/** OkHttp's Route, which the carried HTTP client code uses under its own name. */
typealias Route = okhttp3.Route
