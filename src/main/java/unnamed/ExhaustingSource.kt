package unnamed

/**
 * A source that reads until the underlying input is exhausted.
 */
class ExhaustingSource(source: FileSource) : ForwardingSource2(source) {

    var finished: Boolean = false

    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        // After end of input, later reads return -1 without touching the underlying source again.
        if (finished) return -1

        val result = super.read(sink, byteCount)
        if (result == -1L) {
            finished = true
            // finishBody runs once, on the first end of input.
            finishBody()
            return -1
        }

        return result
    }

    override fun close() {
        // Completes the body if it was not read to the end.
        if (closed) return
        // Closing before the end still finishes the body. The closed flag turns a second close
        // into a no-op.
        if (!finished) finishBody()
        closed = true
    }
}
