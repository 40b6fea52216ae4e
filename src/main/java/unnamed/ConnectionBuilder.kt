/*
 * Holds the settings for building an HTTP/2 connection: socket, host name, source and sink start
 * as null until assigned, while listener and push observer start at shared defaults.
 */
package unnamed

import java.net.Socket
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.PushObserver
import okio.BufferedSource

class ConnectionBuilder(
    val taskRunner: TaskRunner
) {
    var socket: Socket? = null
    var hostName: String? = null
    var source: BufferedSource? = null
    var sink: ByteSink? = null
    var successCount: Int = 0
    var listener: Http2Connection.Listener = Http2Connection.Listener.DEFAULT

    /**
     * A constant with no setter, so every builder reports client mode.
     */
    val isClient = true

    val pushObserver: PushObserver = SharedInstances.DEFAULT_PUSH_OBSERVER

}
