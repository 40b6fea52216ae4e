/*
 * Wraps a data source so that every chunk read is also copied into a sink's buffer, emitting its
 * complete segments as it goes. End of input closes that sink, while a read failure or an
 * unfinished close aborts through the cache editor. The closed flag ensures the sink close and the
 * abort run at most once, and never both.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit

internal class TimedSource(
  private val source: DataSource,
  private val cancelCallback: DiskCacheEditor,
  private val delegate: RealBufferedSink,
) : ByteSource {
  private var closed = false

  override fun read(sink: SegmentBuffer, byteCount: Long): Long {
    val bytesRead: Long
    try {
      bytesRead = source.read(sink, byteCount)
    } catch (e: IOException) {
      if (!closed) {
        closed = true
        cancelCallback.abort()
      }
      throw e
    }
    // -1 signals end of input; the sink is closed once, before returning.
    if (bytesRead == -1L) {
      if (!closed) {
        closed = true
        delegate.close()
      }
      return -1L
    }
    // Copy the bytes just read into the delegate's buffer and flush its complete segments.
    sink.copyTo(delegate.buffer2, sink.size - bytesRead, bytesRead)
    delegate.emitCompleteSegments()
    return bytesRead
  }

  @Throws(IOException::class)
  override fun close() {
    if (!closed && !discard(TimeUnit.MILLISECONDS)) {
      closed = true
      cancelCallback.abort()
    }
    source.close()
  }

  override fun timeout(): IoTimeout = source.timeout()
}
