/*
 * Declares a closeable writer for indexed protobuf-style fields: bytes, doubles, raw varints,
 * strings and unsigned 64-bit values.
 */
package unnamed;

import java.io.Closeable;

public interface ProtoOutputSink extends Closeable {
    void writeBytes(int index, byte[] value);

    void writeDouble(double value, int index);

    void writeRawVarint32(int index);

    void writeString(int index, String value);

    void writeUInt64(int index, long value);
}
