/*
 * Buffers writes in memory and forwards them to a wrapped sink. Each write call appends to the
 * buffer and then pushes only complete segments downstream, so a partial tail waits until flush or
 * close. Flush sends everything and flushes the sink. Close sends the rest, closes the sink even
 * if that send failed, and rethrows the first error. After close, every write and flush fails the
 * closed check.
 */
package unnamed

import java.nio.ByteBuffer

internal class RealBufferedSink(
    @JvmField val sink: Sink
) : BufferedSink {
    /**
     * Pending bytes not yet handed to sink; buffer() returns this same instance.
     */
    @JvmField
    val buffer: Buffer = Buffer()

    /**
     * Set only in close, after both the final write and the sink close have been attempted.
     */
    @JvmField
    var closed = false

    override fun timeout(): Timeout = sink.timeout()

    override fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        buffer.write(source, byteCount)
        emitCompleteSegments()
    }

    override fun write(source: ByteBuffer): Int {
        check(!closed) { "closed" }
        return buffer.write(source).also { emitCompleteSegments() }
    }

    override fun flush() {
        check(!closed) { "closed" }
        if (buffer.size > 0L) {
            sink.write(buffer, buffer.size)
        }
        sink.flush()
    }

    override fun isOpen(): Boolean = !closed

    override fun close() {
        // Repeated close calls return at once, so the sink is closed at most once.
        if (closed) return

        // Emit buffered data to the underlying sink. If this fails, we still need
        // to close the sink; otherwise we risk leaking resources.
        var thrown: Throwable? = null
        try {
            if (buffer.size > 0L) {
                sink.write(buffer, buffer.size)
            }
        } catch (t: Throwable) {
            thrown = t
        }

        try {
            sink.close()
        } catch (t: Throwable) {
            // A write failure takes precedence; a close failure is reported only when the final
            // write succeeded.
            if (thrown == null) thrown = t
        }

        // Marked closed even when an error is about to be thrown, so calling close again does
        // nothing.
        closed = true

        if (thrown != null) {
            throw thrown
        }
    }

    override fun emitCompleteSegments(): BufferedSink {
        check(!closed) { "closed" }
        // Only whole segments are sent, so a buffer holding one full segment plus a few extra
        // bytes sends the full segment and keeps the extra bytes for a later write, flush or
        // close.
        val byteCount: Long = buffer.completeSegmentByteCount()
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }

    override fun write(byteString: ByteString): BufferedSink {
        check(!closed) { "closed" }
        buffer.write(byteString)
        return emitCompleteSegments()
    }

    override fun writeUtf8(string: String): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeUtf8(string)
        return emitCompleteSegments()
    }

    override fun writeDecimalLong(value: Long): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeDecimalLong(value)
        return emitCompleteSegments()
    }

    override fun writeHexadecimalUnsignedLong(value: Long): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeHexadecimalUnsignedLong(value)
        return emitCompleteSegments()
    }

    override fun writeIntLe(value: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeIntLe(value)
        return emitCompleteSegments()
    }

    override fun writeInt(value: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeInt(value)
        return emitCompleteSegments()
    }

    override fun writeShort(short: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeShort(short)
        return emitCompleteSegments()
    }

    override fun write(source: ByteArray): BufferedSink {
        check(!closed) { "closed" }
        buffer.write(0, source.size, source)
        return emitCompleteSegments()
    }

    override fun write(start: Int, end: Int, source: ByteArray): BufferedSink {
        check(!closed) { "closed" }
        buffer.write(start, end, source)
        return emitCompleteSegments()
    }

    override fun buffer(): Buffer = buffer

    override fun toString(): String = "buffer($sink)"
}
