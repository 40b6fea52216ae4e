package unnamed

/** OkHttp's EventListener, which the carried HTTP client code uses under its own name. */
typealias EventListener = okhttp3.EventListener
