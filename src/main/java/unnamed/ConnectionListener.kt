package unnamed

/** A connection's listener when none is set: OkHttp's own, which refuses the streams the peer opens. */
val okhttp3.internal.http2.Http2Connection.Listener.Companion.DEFAULT: okhttp3.internal.http2.Http2Connection.Listener
    get() = okhttp3.internal.http2.Http2Connection.Listener.REFUSE_INCOMING_STREAMS
