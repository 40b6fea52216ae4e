/*
 * Scheduled task that acts on one HTTP/2 stream according to mode. Mode 0 drops the stream's
 * pending push request, and mode 1 writes a stream reset with the payload's error code. Any other
 * mode sends a CANCEL reset and then drops the push request. Every path returns -1.
 */
package unnamed

import java.io.IOException

/** Stream task whose [mode] selects between push reset, stream reset and push cancellation. */
internal class StreamTask(
    name: String,
    private val connection: Http2Session,
    private val streamId: Int,
    private val payload: Any,
    private val mode: Int
) : ScheduledTask(name, true) {

  private fun cancelStream() {
    val requestHeaders = payload as List<*>
    // An IOException from the write is ignored, and it also skips removing the push request.
    try {
      connection.writer.rstStream(streamId, StreamErrorCode.CANCEL)
      // The push-request map belongs to the connection, so it is changed only while holding the
      // connection's lock.
      synchronized(connection) {
        connection.currentPushRequests.remove(streamId)
      }
    } catch (ignored: IOException) {
    }
  }

  override fun runOnce(): Long {

    when (mode) {
      0 -> {
        val errorCode = payload as StreamErrorCode
        synchronized(connection) {
          connection.currentPushRequests.remove(streamId)
        }
        return -1
      }

      1 -> {
        try {
          val errorCode = payload as StreamErrorCode
          connection.writer.rstStream(streamId, errorCode)
        } catch (e: IOException) {
          // In this mode, write failures are passed to the connection's error handler instead of
          // being dropped.
          connection.handleError(e)
        }
        return -1
      }
      else -> {
        cancelStream()
      }
    }
    return -1
  }
}
