package unnamed

/** OkHttp's RouteSelector, which the carried HTTP client code uses under its own name. */
typealias RouteSelector = okhttp3.internal.connection.RouteSelector
