package unnamed

/** OkHttp's HTTP/2 connection listener (told of each stream the peer opens and of new settings). */
typealias ConnectionListener = okhttp3.internal.http2.Http2Connection.Listener

/** A connection's listener when none is set: OkHttp's own, which refuses the streams the peer opens. */
val okhttp3.internal.http2.Http2Connection.Listener.Companion.DEFAULT: ConnectionListener
    get() = ConnectionListener.REFUSE_INCOMING_STREAMS
