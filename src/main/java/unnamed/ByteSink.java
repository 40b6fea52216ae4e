/*
 * Declares a byte sink that is also Flushable and a WritableByteChannel and exposes its okio
 * Buffer. Each write method returns a ByteSink, so writes can be chained.
 */
package unnamed;

import java.io.Flushable;
import java.nio.channels.WritableByteChannel;
import okio.Buffer;
import okio.ByteString;

public interface ByteSink extends Flushable, WritableByteChannel {
    ByteSink emitCompleteSegments();

    @Override
    void flush();

    Buffer buffer();

    ByteSink writeBytes(byte[] source);

    ByteSink writeByteString(ByteString byteString);

    ByteSink writeUtf8(String string);

    ByteSink writeRange(int offset, int byteCount, byte[] source);

    ByteSink writeDecimalLong(long value);

    ByteSink writeHexLong(long value);

    ByteSink writeInt(int value);

    ByteSink writeIntLe(int value);

    ByteSink writeShort(int value);
}
