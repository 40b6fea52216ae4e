package unnamed

import okio.Buffer as DataBuffer
import okio.Sink as DataSink
import okio.Timeout as SinkTimeout

/**
 * Sink that forwards every call to delegate; subclasses override write, flush or close to
 * intercept.
 */
abstract class DelegatingSink(val delegate: DataSink) : DataSink {

  override fun write(source: DataBuffer, byteCount: Long) {
    delegate.write(source, byteCount)
  }

  override fun flush() {
    delegate.flush()
  }

  /**
   * Timeout and toString are final so wrappers always report the delegate's timeout.
   */
  final override fun timeout(): SinkTimeout = delegate.timeout()

  override fun close() {
    delegate.close()
  }

  final override fun toString(): String = "${javaClass.simpleName}($delegate)"
}
