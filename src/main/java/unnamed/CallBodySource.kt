/*
 * Wraps a response body source so that each read is counted against expectedBytes, where -1 means
 * the length is unknown. The exchange is told once that the body ended. That happens at end of
 * stream, on reaching the expected count, on close, or with the IOException that stopped a read.
 */
package unnamed

import java.io.IOException
import java.net.ProtocolException

/**
 * Forwarding source for a response body that counts the bytes read and reports
 * completion to the [exchange].
 */
class CallBodySource(
  val exchange: Exchange,
  delegate: Source,
  val expectedBytes: Long,
) : ForwardingSource(delegate) {
  var totalBytesRead = 0L
  var completed = false
  var closed = false
  var callStartPending = true

  init {
    // A zero-length body counts as finished before any read, so bodyComplete is called during
    // construction.
    if (expectedBytes == 0L) {
      complete(null)
    }
  }

  @Throws(IOException::class)
  override fun read(sink: Buffer, byteCount: Long): Long {
    check(!closed) { "closed" }

    try {
      val bytesRead = delegate.read(sink, byteCount)

      if (callStartPending) {
        callStartPending = false
      }

      if (bytesRead == -1L) {
        complete(null)
        return -1L
      }

      val newTotalBytesRead = totalBytesRead + bytesRead
      // Overshooting is a protocol error. For example, with 10 expected, a total of 12 throws, and
      // the catch passes it through complete.
      if (expectedBytes != -1L && newTotalBytesRead > expectedBytes) {
        throw ProtocolException("expected $expectedBytes bytes but received $newTotalBytesRead")
      }

      totalBytesRead = newTotalBytesRead
      if (newTotalBytesRead == expectedBytes) {
        complete(null)
      }

      return bytesRead
    } catch (e: IOException) {
      throw complete(e)
    }
  }

  fun <E : IOException?> complete(e: E): E {
    // The completed flag makes later calls return e unchanged without notifying the exchange
    // again.
    if (completed) return e
    completed = true

    if (e == null && callStartPending) {
      callStartPending = false
    }
    return exchange.bodyComplete(
      true,
      false,
      e,
    )
  }

  @Throws(IOException::class)
  override fun close() {
    if (closed) return
    closed = true
    try {
      super.close()
      complete(null)
    } catch (e: IOException) {
      throw complete(e)
    }
  }
}
