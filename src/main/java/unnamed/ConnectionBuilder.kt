package unnamed

import java.net.Socket
import okhttp3.internal.concurrent.TaskRunner

/**
 * Mutable builder whose socket, name, source and sink stay null until the caller sets them.
 */
class ConnectionBuilder(
    val taskRunner: TaskRunner
) {
    var socket: Socket? = null
    var hostName: String? = null
    var source: SourceStream? = null
    var sink: ByteSink? = null
    var successCount: Int = 0
    var listener: ConnectionListener = ConnectionListener.DEFAULT

    val isClient = true

    val pushObserver: StreamPushObserver = SharedInstances.DEFAULT_PUSH_OBSERVER

}
