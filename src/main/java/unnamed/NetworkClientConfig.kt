package unnamed

/** OkHttp's client builder: DependencyFactory3 (kind 12) builds the default client with it. */
typealias NetworkClientConfig = okhttp3.OkHttpClient.Builder
