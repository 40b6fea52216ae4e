package unnamed

/** OkHttp's RealCall, which the carried HTTP client code uses under its own name. */
typealias RealCall = okhttp3.internal.connection.RealCall
