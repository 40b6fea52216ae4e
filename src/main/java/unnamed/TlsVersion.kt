package unnamed

/** OkHttp's TlsVersion (TLS_1_3 ... TLS_1_0), the versions a [ConnectionSpec] allows. */
typealias TlsVersion = okhttp3.TlsVersion
