package unnamed

/** OkHttp's protocol, under the name the carried HTTP classes use. */
typealias HttpProtocol = okhttp3.Protocol
