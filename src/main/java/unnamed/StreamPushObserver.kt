package unnamed

/** OkHttp's observer of the streams that an HTTP/2 server pushes. */
typealias StreamPushObserver = okhttp3.internal.http2.PushObserver
