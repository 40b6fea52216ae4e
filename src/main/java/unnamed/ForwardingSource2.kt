/*
 * Forwards reads to the FileSource's source. On a read IOException it exits the read timeout early
 * and finishes the body before rethrowing.
 */
package unnamed

import java.io.IOException

/**
 * Производитель на основе внутреннего потока
 */
abstract class ForwardingSource2(
    val stream: FileSource
) : HeaderValue {
    val timeout = ForwardingTimeout(stream.source.timeout())
    var closed = false

    final override fun timeout(): Timeout = timeout

    override fun read(sink: Buffer, byteCount: Long): Long {
        return try {
            stream.source.read(sink, byteCount)
        } catch (e: IOException) {
            stream.readTimeout.timeoutEarlyExit()
            responseBodyComplete()
            throw e
        }
    }

    fun responseBodyComplete() {
        // State 5 finishes the source and moves to 6, and 6 means already finished, so a repeat
        // call does nothing; any other state throws.
        when (stream.state) {

            6 -> return

            5 -> {
                FileSource.finishSource(stream, timeout)
                stream.state = 6
            }

            else -> throw IllegalStateException("state: ${stream.state}")
        }
    }
}
