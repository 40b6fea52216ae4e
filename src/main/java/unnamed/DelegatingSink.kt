/*
 * Abstract Okio sink that forwards every call to the wrapped sink. Subclasses may override write,
 * flush and close, while timeout and toString always use the delegate.
 */
package unnamed

import okio.Buffer
import okio.Sink
import okio.Timeout

abstract class DelegatingSink(val delegate: Sink) : Sink {

  override fun write(source: Buffer, byteCount: Long) {
    delegate.write(source, byteCount)
  }

  override fun flush() {
    delegate.flush()
  }

  final override fun timeout(): Timeout = delegate.timeout()

  override fun close() {
    delegate.close()
  }

  final override fun toString(): String = "${javaClass.simpleName}($delegate)"
}
