/*
 * Runs as a timed task that drops a stream's pushed bytes, resets the stream with CANCEL and
 * removes its push request.
 */
package unnamed

import java.io.IOException

/**
 * Discards pushed data for a stream and resets the stream with CANCEL.
 */
class DiscardStreamTask(
    name: String,
    private val connection: StreamConnection,
    private val streamId: Int,
    private val source: Buffer,
    private val byteCount: Int,
    inFinished: Boolean
) : TimedEntry(name, true) {
    override fun calculateDelay(): Long {
        try {
            // Skipping byteCount bytes drains the pushed data from source before the reset is
            // written.
            source.skip(byteCount.toLong())
            connection.writer.resetStream(streamId, StreamErrorCode.CANCEL)
            // Only the pushRequests update holds the connection's monitor.
            synchronized(connection) {
                connection.pushRequests.remove(streamId)
            }
        } catch (e: IOException) {
        }
        // The same -1 is returned whether or not an IOException was caught.
        return -1L
    }
}
