package unnamed

/** OkHttp's ErrorCode, which the carried HTTP client code uses under its own name. */
typealias ErrorCode = okhttp3.internal.http2.ErrorCode
