/*
 * Sends a CANCEL reset for one stream on its connection and removes that stream id from the
 * connection's pushRequests, ignoring any IOException.
 */
package unnamed

import java.io.IOException

class CancelStreamTask(
    name: String,
    val connection: Http2Connection,
    val streamId: Int,
    val responseHeaders: List<*>,
    inFinished: Boolean
) : TimedEntry(name, true) {

    override fun calculateDelay(): Long {
        try {
            connection.apply { writer.resetStream(streamId, ErrorCode.CANCEL)
                // Locks on the connection, the receiver of apply, not on this task.
                synchronized(this) { pushRequests.remove(streamId) }
            }
        } catch (ignored: IOException) {
        }
        return -1L
    }

}
