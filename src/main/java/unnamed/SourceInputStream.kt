/*
 * Adapts a BufferedSource to java.io.InputStream in one of two modes set by kind. With kind 0 the
 * source is a Buffer read directly, and close does nothing. Otherwise it is a RealBufferedSource
 * whose calls fail once it is closed, and which pulls up to 8192 bytes from its upstream into
 * bufferField only when that buffer is empty.
 */
package unnamed

import java.io.IOException
import java.io.InputStream

/**
 * An [InputStream] that reads from a [BufferedSource].
 */
class SourceInputStream(
    val source: BufferedSource,
    val kind: Int
) : InputStream() {

    override fun read(): Int = when (this.kind) {
        0 -> {
            source as Buffer
            if (source.size > 0) {
                // Masking with 0xff turns the signed byte into 0-255, so a 0xFF byte reads as 255
                // and -1 stays reserved for end of stream.
                source.readByte().toInt() and 0xff
            } else {
                -1
            }
        }
        else -> {
            val context = this.source as RealBufferedSource
            if (context.closed) throw IOException("closed")
            if (context.bufferField.size == 0L &&
                context.source.read(
                    context.bufferField,
                    8192L
                ) == -1L
            ) -1 else context.bufferField.readByte().toInt() and 0xff
        }
    }

    override fun read(data: ByteArray, offset: Int, byteCount: Int): Int = when (this.kind) {
        0 -> {
            source as Buffer
            source.read(data, offset, byteCount)
        }
        else -> {
            val context = this.source as RealBufferedSource
            if (context.closed) throw IOException("closed")
            checkOffsetAndCount(data.size.toLong(), offset.toLong(), byteCount.toLong())
            val bind = context.bufferField
            // Reads only from what is buffered after at most one refill, so it may return fewer
            // than byteCount bytes.
            if (bind.size == 0L &&
                context.source.read(
                    context.bufferField,
                    8192L
                ) == -1L
            ) -1 else context.bufferField.read(data, offset, byteCount)
        }
    }

    override fun available(): Int = when (this.kind) {
        0 -> {
            source as Buffer
            minOf(source.size, Integer.MAX_VALUE.toLong()).toInt()
        }
        else -> {
            val instance = this.source as RealBufferedSource
            if (instance.closed) throw IOException("closed")
            // Counts only bytes already buffered, never reading upstream, capped at Int.MAX_VALUE.
            minOf(instance.bufferField.size, Integer.MAX_VALUE.toLong()).toInt()
        }
    }

    override fun close(): Unit = when (this.kind) {
        0 -> return
        else -> (this.source as RealBufferedSource).close()
    }

    override fun toString(): String = when (this.kind) {
        0 -> "${source as Buffer}.inputStream()"
        else -> "${this.source as RealBufferedSource}.inputStream()"
    }
}
