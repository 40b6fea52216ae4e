/*
 * Reads bytes from an upstream BufferedSource without consuming them. It copies from the upstream
 * buffer at its own position. Each read first asks upstream to buffer one byte beyond that
 * position. The head segment and its pos are remembered so a read fails once upstream has been
 * read past.
 */
package unnamed

import okio.BufferedSource

class PeekSource
constructor(private val upstream: BufferedSource) : HeaderValue {
    private val buffer: Buffer = upstream.buffer()
    private var segment = buffer.head
    // The value -1 means no segment has been latched yet.
    private var segmentLimit = segment?.pos ?: -1
    private var position = 0L
    private var closed = false

    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        // the upstream buffer must not have been consumed since peeking started
        check(segment == null || segment === buffer.head && segmentLimit == buffer.head!!.pos) {
            "Peek source is invalid because upstream source was used"
        }
        if (byteCount == 0L) return 0L
        // This requires at least one byte past the peek position; if upstream is exhausted, the
        // read returns -1.
        if (!upstream.request(position + 1L)) return -1L
        // The head segment is latched at the first read that finds buffered data.
        if (segment == null) {
            buffer.head?.let {
                segment = it
                segmentLimit = it.pos
            }
        }
        // With 10 buffered bytes, position 4 and byteCount 100, this copies 6 bytes.
        val toCopy = minOf(byteCount, buffer.size - position)
        buffer.copyTo(sink, position, toCopy)
        position += toCopy
        return toCopy
    }

    override fun timeout(): Timeout = upstream.timeout()

    override fun close() {
        closed = true
    }
}
