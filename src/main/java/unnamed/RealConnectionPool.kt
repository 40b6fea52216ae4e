package unnamed

/** OkHttp's RealConnectionPool, which the carried HTTP client code uses under its own name. */
typealias RealConnectionPool = okhttp3.internal.connection.RealConnectionPool
