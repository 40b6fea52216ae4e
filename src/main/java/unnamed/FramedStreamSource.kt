/*
 * Hands a stream's incoming bytes to a reader. read loops under the stream's monitor and read
 * timeout until bytes are buffered, the stream is finished or an error is set. Bytes taken from
 * readBuffer are added to the stream's total; once enough are unacknowledged, they are granted
 * back to the peer as a window update, and the connection is told of each read separately. close
 * takes the same lock, empties the buffer and wakes any waiting reader.
 */
package unnamed

import java.io.IOException

import kotlin.math.min

import okhttp3.internal.http2.StreamResetException

/** Read bytes from a stream.  */
class FramedStreamSource constructor(
    val stream: FramedStream,
    val maxByteCount: Long,
    var finished: Boolean
) : ByteSource {

    /** Buffer with incoming data. */
    val receiveBuffer = DataBuffer()

    /** Buffer the application thread reads from. */
    val readBuffer = DataBuffer()

    var closed = false

    /**
     * Returns once the source is either readable or finished.
     */
    override fun read(sink: DataBuffer, byteCount: Long): Long {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }

        // Declared outside the loop so the error captured on the last pass is still at hand after
        // the lock is released.
        var errorExceptionToThrow: IOException? = null
        while (true) {
            var read = -1L
            var tryAgain = false
            // Each pass re-reads error, closed flag and buffer under this lock, the same object
            // close notifies on.
            synchronized(stream) {
                stream.readTimeout.enter()
                try {
                    val errorCodeToReport = stream.errorCode()
                    errorExceptionToThrow = if (errorCodeToReport != null) {
                        // A recorded exception wins; otherwise one is built from the error code.
                        stream.errorException ?: StreamResetException(errorCodeToReport)
                    } else {
                        null // No error. Carry on!
                    }

                    if (closed) {
                        throw IOException("stream closed")
                    }

                    // Buffered bytes are returned even while an error is pending, which surfaces
                    // only once the buffer is drained; a byteCount of 0 with data buffered returns
                    // 0.
                    if (readBuffer.size > 0L) {
                        read = readBuffer.read(sink, min(byteCount, readBuffer.size))
                        stream.readBytesTotal += read

                        // Flow control: acknowledge the read bytes to the peer once they reach half of
                        // the window size, unless the stream is in error.
                        val unacknowledgedBytesRead = stream.readBytesTotal - stream.readBytesAcknowledged
                        // With an initial window of 1000 bytes, no update goes out until 500 bytes
                        // are unacknowledged; then all of them are granted at once and marked
                        // acknowledged.
                        if (
                            errorExceptionToThrow == null &&
                            unacknowledgedBytesRead >= stream.connection.localSettings.initialWindowSize() / 2
                        ) {
                            stream.connection.sendWindowUpdate(stream.id, unacknowledgedBytesRead)
                            stream.readBytesAcknowledged = stream.readBytesTotal
                        }
                        tryAgain = false
                    } else if (!finished && errorExceptionToThrow == null) {
                        // After waking, the loop re-checks everything, so a close in between turns
                        // into the "stream closed" error.
                        stream.waitForIo()
                        tryAgain = true
                    } else {
                        tryAgain = false
                    }
                } finally {
                    stream.readTimeout.exit()
                }
            }

            if (!tryAgain) {
                if (read != -1L) {
                    // Connection-level accounting runs outside the stream lock.
                    acknowledgeBytes(read)
                    return read
                }
                if (errorExceptionToThrow != null) throw errorExceptionToThrow!!
                // Signals end of stream: finished, nothing buffered and no error.
                return -1L
            }
        }
    }

    fun acknowledgeBytes(read: Long) {
        stream.connection.onDataRead(read)
    }

    override fun close() {
        var bytesDiscarded: Long
        synchronized(stream) {
            // Set before notifyAll so a woken reader throws instead of waiting again.
            closed = true
            bytesDiscarded = readBuffer.size
            readBuffer.clear()
            (stream as Object).notifyAll()
        }
        // Discarded bytes are reported to the connection as read, the same as consumed ones.
        if (bytesDiscarded > 0) acknowledgeBytes(bytesDiscarded)
        stream.cancelIfNecessary()
    }

    override fun timeout(): IoTimeout {
        return stream.readTimeout
    }
}
