/*
 * Implements a sink over segmented buffers in two modes, chosen by which constructor runs. Mode 0
 * forwards writes, flushes and closes to another sink and brackets each call with enter() and
 * exit() on a DeadlineTimeout, so an expired deadline becomes a timeout exception. Its writes are
 * passed on in chunks of whole segments totalling at least 64 KiB, or whatever remains if that is
 * less. Mode 1 copies bytes from the buffer's segments straight into an OutputStream, checking a
 * Timeout before each segment and recycling emptied segments. The untyped target and delegate
 * fields hold different types per mode and are cast on each use.
 */
package unnamed

import java.io.IOException
import java.io.OutputStream

// mode 0 wraps a sink in an async timeout, mode 1 writes to an OutputStream
class TimeoutSink : Flushable {
    /**
     * Set to 0 or 1 by the constructor; every method switches on it and treats any non-zero value
     * as mode 1.
     */
    val mode: Int
    /**
     * Mode 0 holds the SocketTimeout, later used as a DeadlineTimeout; mode 1 holds the
     * OutputStream that receives the bytes.
     */
    val target: Any
    /**
     * Mode 0 holds the wrapped sink; mode 1 holds the Timeout checked during writes.
     */
    val delegate: Any

    constructor(socketTimeout: SocketTimeout, sink: TimeoutSink) {
        mode = 0
        target = socketTimeout
        delegate = sink
    }

    constructor(out: OutputStream, timeout: Timeout) {
        mode = 1
        target = out
        delegate = timeout
    }

    override fun write2(source: Buffer, byteCount: Long) {
        var remaining = byteCount
        when (mode) {
            0 -> {
                // Both modes pass the buffer size, offset 0 and byteCount to checkBounds before
                // touching any segment.
                BaseTimer.checkBounds(source.size, 0L, remaining)
                while (remaining > 0L) {
                    var segment = source.head!!
                    var toWrite = 0L
                    // count whole segments until at least 64 KiB or all remaining bytes
                    while (true) {
                        // Worked example with 8192-byte segments and 100000 bytes remaining: eight
                        // segments bring toWrite to 65536, the next pass skips adding, and 65536
                        // bytes are written. On the following pass, 34464 remain, and the fifth
                        // segment pushes toWrite past that, so toWrite is clamped to 34464.
                        if (toWrite < 65536L) {
                            toWrite += (segment.limit - segment.pos).toLong()
                            if (toWrite < remaining) {
                                segment = segment.next!!
                                continue
                            }
                            toWrite = remaining
                        }
                        // enter() starts the deadline just before the wrapped write, and the
                        // boolean from exit() decides whether a failure is rethrown as it is or
                        // wrapped as a timeout.
                        val timeout = target as DeadlineTimeout
                        val sink = delegate as Flushable
                        timeout.enter()
                        try {
                            try {
                                sink.write2(source, toWrite)
                            } catch (e: IOException) {
                                throw if (timeout.exit()) timeout.newTimeoutException(e) else e
                            }
                        } catch (e: Throwable) {
                            timeout.exit()
                            throw e
                        }
                        // Even a write that completed throws if the deadline expired in the
                        // meantime, so a slow success is reported as a timeout.
                        if (timeout.exit()) {
                            throw timeout.newTimeoutException(null)
                        }
                        // The next outer pass starts again from source.head, so it depends on the
                        // wrapped sink having removed the bytes it just wrote.
                        remaining -= toWrite
                        break
                    }
                }
            }
            else -> {
                BaseTimer.checkBounds(source.size, 0L, remaining)
                while (remaining > 0L) {
                    (delegate as Timeout).throwIfReached()
                    val segment = source.head!!
                    // Copies at most one segment's readable bytes: with 10000 bytes remaining and
                    // a segment holding 3000, i is 3000.
                    val i = minOf(remaining, (segment.limit - segment.pos).toLong()).toInt()
                    (target as OutputStream).write(segment.data, segment.pos, i)
                    segment.pos += i
                    val l1 = i.toLong()
                    remaining -= l1
                    // This mode consumes the buffer itself, so pos and size must shrink together
                    // to keep the buffer consistent.
                    source.size -= l1
                    // An exhausted segment is unlinked and returned to the pool, so head always
                    // points at unread data.
                    if (segment.pos == segment.limit) {
                        source.head = segment.pop()
                        SegmentPool.recycle(segment)
                    }
                }
            }
        }
    }

    /**
     * Mode 0 applies the same deadline bracketing as write2; mode 1 closes the stream directly,
     * with no timeout check.
     */
    override fun close() {
        when (mode) {
            0 -> {
                val timeout = target as DeadlineTimeout
                val sink = delegate as Flushable
                timeout.enter()
                try {
                    try {
                        sink.close()
                    } catch (e: IOException) {
                        throw if (timeout.exit()) timeout.newTimeoutException(e) else e
                    }
                } catch (e: Throwable) {
                    timeout.exit()
                    throw e
                }
                if (timeout.exit()) {
                    throw timeout.newTimeoutException(null)
                }
            }
            else -> (target as OutputStream).close()
        }
    }

    /**
     * Returns whatever each mode checks: the DeadlineTimeout in mode 0, or the Timeout given to
     * the constructor in mode 1.
     */
    override fun timeout(): Timeout {
        return when (mode) {
            0 -> target as DeadlineTimeout
            else -> delegate as Timeout
        }
    }

    /**
     * Same bracketing as close(); mode 1 flushes without consulting its Timeout.
     */
    override fun flush() {
        when (mode) {
            0 -> {
                val timeout = target as DeadlineTimeout
                val sink = delegate as Flushable
                timeout.enter()
                try {
                    try {
                        sink.flush()
                    } catch (e: IOException) {
                        throw if (timeout.exit()) timeout.newTimeoutException(e) else e
                    }
                } catch (e: Throwable) {
                    timeout.exit()
                    throw e
                }
                if (timeout.exit()) {
                    throw timeout.newTimeoutException(null)
                }
            }
            else -> (target as OutputStream).flush()
        }
    }

    override fun toString(): String {
        return when (mode) {
            0 -> "AsyncTimeout.sink(" + (delegate as Flushable) + ")"
            else -> "sink(" + (target as OutputStream) + ")"
        }
    }
}
