package unnamed

import okhttp3.internal.http2.PushObserver

/** The defaults that an HTTP/2 connection's builder starts from. */
object SharedInstances {
    /** Cancels every stream the server pushes (OkHttp's own default). */
    @JvmField
    val DEFAULT_PUSH_OBSERVER: PushObserver = PushObserver.CANCEL
}
