package unnamed

/** OkHttp's RealConnection, which the carried HTTP client code uses under its own name. */
typealias RealConnection = okhttp3.internal.connection.RealConnection
