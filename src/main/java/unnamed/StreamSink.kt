package unnamed

class StreamSink(
  val stream: Http2Stream,
  val finished: Boolean,
) : Sink {
  val buffer = Buffer()
  var closed = false

  override fun write(source: Buffer, byteCount: Long) {
    buffer.write(source, byteCount)
    // Full chunks are sent as they fill; a remainder under the threshold waits for flush or close.
    while (buffer.size >= EMIT_BUFFER_SIZE) {
      emitBuffer(false)
    }
  }

  fun emitBuffer(outFinished: Boolean) {
    val toWrite: Long
    var outFinishedOnLastFrame = false
    synchronized(stream) {
      stream.writeTimeout.enter()
      try {
        // Waits while the peer's flow-control window is used up, unless the stream has ended, been
        // closed or been reset.
        while (stream.unackedBytes >= stream.writeWindow && !finished && !closed &&
          stream.errorCode() == null
        ) {
          stream.awaitWriteWindow() // Wait until we receive a WINDOW_UPDATE.
        }
      } finally {
        stream.writeTimeout.exit()
      }

      stream.checkOutNotClosed() // Kick out if the stream was reset or closed while waiting.
      // Sends no more than the window allows, e.g. window 65535 with 65000 unacked and 16384
      // buffered sends 535.
      toWrite = minOf(stream.writeWindow - stream.unackedBytes, buffer.size)
      stream.unackedBytes += toWrite
      // END_STREAM goes on a frame only if that frame drains the buffer.
      outFinishedOnLastFrame = outFinished && toWrite == buffer.size
    }

    stream.writeTimeout.enter()
    try {
      // The frame is written outside the lock so other streams are not held up during I/O.
      stream.writer.dataFrame(stream.id, outFinishedOnLastFrame, buffer, toWrite)
    } finally {
      stream.writeTimeout.exit()
    }
  }

  override fun close() {
    val outFinished: Boolean
    synchronized(stream) {
      if (closed) return

      outFinished = stream.errorCode() == null
    }

    // Emit the remaining bytes to send to the peer. If we don't yet have bytes, we still need to
    // send an EOF (aka END_STREAM) to the peer.
    if (!stream.sink.finished) {
      if (buffer.size > 0L) {
        while (buffer.size > 0L) {
          emitBuffer(true)
        }
      } else if (outFinished) {
        // With nothing buffered, an empty frame still marks the end of the stream.
        stream.writer.dataFrame(stream.id, true, null, 0L)
      }
    }

    synchronized(stream) {
      closed = true
    }
    stream.writer.flush()
    stream.cancelStreamIfNecessary()
  }

  override fun flush() {
    synchronized(stream) {
      stream.checkOutNotClosed()
    }

    while (buffer.size > 0L) {
      emitBuffer(false)
      stream.writer.flush()
    }
  }

  override fun timeout(): Timeout = stream.writeTimeout

  companion object {
    /** Buffered byte count at which [write] emits a data frame. */
    private const val EMIT_BUFFER_SIZE = 16384L
  }
}
