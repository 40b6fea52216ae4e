/*
 * Encodes protocol-buffer style values (tags, varints, fixed-width little-endian integers,
 * length-prefixed bytes, strings and nested messages) into a byte array and passes it to an
 * OutputStream in chunks. Most field writers first reserve their worst-case size with ensureSpace,
 * which flushes the pending bytes if too little room is left, and then store bytes directly at
 * position without further checks. flushBuffer writes the bytes in [0, position) to out and
 * rewinds position to 0. Runs of raw bytes too large for the array skip it and go straight to the
 * stream. Bytes stay in the array until a later write or an explicit flushBuffer call sends them.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedOutputStream$OutOfSpaceException;

import java.io.IOException;
import java.io.OutputStream;

/** Encodes and writes protocol message fields to an output stream through a buffer. */
public final class CodedBufferWriter extends pb0 {
  public final byte[] buffer;
  
  /**
   * Index of the next free byte, kept between 0 and limit.
   */
  public int position;
  /**
   * Always equal to buffer.length.
   */
  public final int limit;
  public final OutputStream out;

  public CodedBufferWriter(ml6 ser, int bufferSize) {
    if (bufferSize < 0) {
      throw new IllegalArgumentException("bufferSize must be >= 0");
    }
    // Sizes below 20 are raised to 20 so the largest reservation used here (20 bytes) fits after a
    // flush; a requested size of 0 gives a 20-byte array.
    bufferSize = Math.max(bufferSize, 20);
    this.buffer = new byte[bufferSize];
    this.limit = bufferSize;
    this.out = ser;
  }

  @Override
  public final void writeBytesField(int i, zx value) throws IOException {
    // Wire type 2 marks a length-delimited value.
    writeTag(i, 2);
    writeBytesNoTag(value);
  }

  @Override
  public final void writeBytesNoTag(zx value) throws IOException {
    // The length prefix comes first, then the bytes; a zx that is not a cy fails the cast with
    // ClassCastException.
    writeUInt32NoTag(value.size());
    cy value2 = (cy) value;
    writeRawBytesRange(value2.i(), value2.size(), value2.d);
  }

  @Override
  public final void writeFixed32Field(int fieldNumber, int i11) throws IOException {
    // 14 bytes is a 10-byte tag budget plus the 4 value bytes; the tag varint itself needs at most
    // 5.
    ensureSpace(14);
    // Wire type 5 marks a fixed 32-bit value.
    writeTagUnchecked(fieldNumber, 5);
    writeFixed32Raw(i11);
  }

  @Override
  public final void writeFixed32NoTag(int i11) throws IOException {
    ensureSpace(4);
    writeFixed32Raw(i11);
  }

  @Override
  public final void writeFixed64Field(int fieldNumber, long j) throws IOException {
    ensureSpace(18);
    // Wire type 1 marks a fixed 64-bit value.
    writeTagUnchecked(fieldNumber, 1);
    writeFixed64Raw(j);
  }

  @Override
  public final void writeFixed64NoTag(long j) throws IOException {
    ensureSpace(8);
    writeFixed64Raw(j);
  }

  @Override
  public final void writeInt32Field(int fieldNumber, int i11) throws IOException {
    ensureSpace(20);
    writeTagUnchecked(fieldNumber, 0);
    // A negative int widens to a sign-extended long, so -1 is written as a 10-byte varint rather
    // than 5 bytes.
    if (i11 >= 0) {
      writeVarint32(i11);
    } else {
      writeVarint64(i11);
    }
  }

  @Override
  public final void writeInt32NoTag(int i11) throws IOException {
    if (i11 >= 0) {
      writeUInt32NoTag(i11);
    } else {
      writeUInt64NoTag(i11);
    }
  }

  @Override
  public final void writeMessageField(int fieldNumber, androidx.datastore.preferences.protobuf.a value, g46 aux) throws IOException {
    writeTag(fieldNumber, 2);
    // The length prefix comes from value.b(aux), and aux.f then writes the body through this.E.
    writeUInt32NoTag(value.b(aux));
    aux.f(value, this.E);
  }

  @Override
  public final void writeMessageNoTag(androidx.datastore.preferences.protobuf.a value) throws IOException {
    // Writes the length from value.a(), then value.c(this) writes the message body through this
    // same writer.
    writeUInt32NoTag(value.a());
    value.c(this);
  }

  @Override
  public final void writeStringField(int fieldNumber, String value) throws IOException {
    writeTag(fieldNumber, 2);
    writeStringNoTag(value);
  }

  // Writes a string to the stream
  @Override
  public final void writeStringNoTag(String str) throws IOException {
    try {
      // UTF-8 byte length of the string is at most 3 times its UTF-16 code unit length.
      int maxEncodedSize = str.length() * 3;
      // end is the worst case in bytes: the prefix budget from t2 plus three bytes per char.
      int maxLengthVarIntSize = pb0.t2(maxEncodedSize);
      int end = maxLengthVarIntSize + maxEncodedSize;

      // The string may not fit in the buffer at all: encode it into a separate array.
      if (end > this.limit) {
        byte[] res = new byte[maxEncodedSize];
        // b2 returns the index just past the last byte it encoded, so at offset 0 that index is
        // the encoded length.
        int parsedBytes = d97.a.b2(str, res, 0, maxEncodedSize);
        writeUInt32NoTag(parsedBytes);
        writeRawBytes(res, 0, parsedBytes);
        return;
      }

      // end is at most limit here, so a single flush always leaves enough room.
      if (end > this.limit - position) {
        // Flush the buffer so that the string fits.
        flushBuffer();
      }
      int minLengthVarIntSize = pb0.t2(str.length());
      // The index just prior to the varint length
      int prefixIndex = position;
      try {
        // The UTF-8 length is between str.length() and three times that, so if t2 gives the same
        // prefix size for both ends, the text can be encoded first and its length filled in before
        // it. For example, a 50-char string has a bound of 150; if t2(50) and t2(150) differ, the
        // else branch measures the exact length first.
        if (minLengthVarIntSize == maxLengthVarIntSize) {
          // The length prefix size is known, so encode directly after it.
          int startOfUtf8 = prefixIndex + minLengthVarIntSize;
          position = startOfUtf8;
          int endOfUtf8 = d97.a.b2(str, this.buffer, startOfUtf8, this.limit - startOfUtf8);
          // Moves back to write the length into the gap left before the text, then jumps to the
          // end of the text.
          position = prefixIndex;
          writeVarint32(endOfUtf8 - prefixIndex - minLengthVarIntSize);
          position = endOfUtf8;
        } else {
          // The exact byte count must be known before encoding because the prefix precedes the
          // text.
          int actualUtf8Length = d97.b(str);
          writeVarint32(actualUtf8Length);
          position = d97.a.b2(str, this.buffer, position, actualUtf8Length);
        }
      } catch (b97 ex) {
        // Drop the partially written string before falling back.
        position = prefixIndex;
        throw ex;
      } catch (ArrayIndexOutOfBoundsException ex) {
        // An overrun of the array is reported as an out-of-space error.
        throw new CodedOutputStream$OutOfSpaceException(ex);
      }
    } catch (b97 ex) {
      // The string contains an unpaired surrogate; use the fallback encoding.
      w2(str, ex);
    }
  }

  @Override
  public final void writeUInt32Field(int fieldNumber, int i) throws IOException {
    ensureSpace(20);
    writeTagUnchecked(fieldNumber, 0);
    writeVarint32(i);
  }

  @Override
  public final void writeUInt32NoTag(int i) throws IOException {
    // 5 bytes is ceil(32 / 7), the most a 32-bit varint takes.
    ensureSpace(5);
    writeVarint32(i);
  }

  @Override
  public final void writeUInt64Field(int fieldNumber, long l) throws IOException {
    ensureSpace(20);
    writeTagUnchecked(fieldNumber, 0);
    writeVarint64(l);
  }

  @Override
  public final void writeUInt64NoTag(long l) throws IOException {
    // 10 bytes is ceil(64 / 7), the most a 64-bit varint takes.
    ensureSpace(10);
    writeVarint64(l);
  }

  /**
   * Little-endian and unchecked: 0x12345678 is stored as 78 56 34 12, so the caller must have
   * reserved 4 bytes.
   */
  public final void writeFixed32Raw(int value) {
    int index = position;
    int index2 = index + 1;
    byte[] buffer = this.buffer;
    buffer[index] = (byte) (value & 0xFF);
    index = index2 + 1;
    buffer[index2] = (byte) (value >> 8 & 0xFF);
    index2 = index + 1;
    buffer[index] = (byte) (value >> 16 & 0xFF);

    position = index2 + 1;
    buffer[index2] = (byte) ((value >> 24 & 0xFF));
  }

  /**
   * Stores 8 bytes low byte first without a bounds check; callers reserve the space.
   */
  public final void writeFixed64Raw(long value) {
    int index = position;
    int index2 = index + 1;
    byte[] buffer = this.buffer;
    buffer[index] = (byte) (((int) (value)) & 255);
    index = index2 + 1;
    buffer[index2] = (byte) (((int) (value >> 8)) & 255);
    index2 = index + 1;
    buffer[index] = (byte) (((int) (value >> 16)) & 255);
    index = index2 + 1;
    buffer[index2] = (byte) (((int) (value >> 24)) & 255);
    index2 = index + 1;
    buffer[index] = (byte) (((int) (value >> 32)) & 255);
    index = index2 + 1;
    buffer[index2] = (byte) (((int) (value >> 40)) & 255);
    index2 = index + 1;
    buffer[index] = (byte) (((int) (value >> 48)) & 255);

    position = index2 + 1;
    buffer[index2] = (byte) (((int) (value >> 56)) & 255);
  }

  /**
   * Emits 7 bits per byte, low bits first, setting 0x80 on every byte except the last. For
   * example, 300 becomes 0xAC 0x02. The unsigned shift makes a negative int end after 5 bytes.
   */
  public final void writeVarint32(int fieldValue) {
    // When G is set, each byte is stored through b77.p at the same index; otherwise a plain array
    // store is used.
    if (G) {
      while (true) {
        if ((fieldValue & ~0x7F) == 0) {
          break;
        } else {
          byte[] littleEndianBuffer = this.buffer;
          b77.p(littleEndianBuffer, position++, (byte) ((fieldValue & 0x7F) | 0x80));
          fieldValue >>>= 7;
        }
      }
      byte[] littleEndianBuffer = this.buffer;
      b77.p(littleEndianBuffer, position++, (byte) fieldValue);
    } else {
      while (true) {
        if ((fieldValue & ~0x7F) == 0) {
          break;
        } else {
          this.buffer[position++] = (byte) ((fieldValue & 0x7F) | 0x80);
          fieldValue >>>= 7;
        }
      }
      this.buffer[position++] = (byte) fieldValue;
    }
  }

  /**
   * Same scheme as writeVarint32 for 64 bits; a negative long takes all 10 bytes.
   */
  public final void writeVarint64(long fieldValue) {
    if (G) {
      while (true) {
        if ((fieldValue & ~0x7FL) == 0) {
          break;
        } else {
          byte[] littleEndianBuffer = this.buffer;
          b77.p(littleEndianBuffer, position++, (byte) ((((int) fieldValue) & 0x7F) | 0x80));
          fieldValue >>>= 7;
        }
      }
      byte[] littleEndianBuffer = this.buffer;
      b77.p(littleEndianBuffer, position++, (byte) fieldValue);
    } else {
      while (true) {
        if ((fieldValue & ~0x7FL) == 0) {
          break;
        } else {
          this.buffer[position++] = (byte) ((((int) fieldValue) & 0x7F) | 0x80);
          fieldValue >>>= 7;
        }
      }
      this.buffer[position++] = (byte) fieldValue;
    }
  }

  public final void flushBuffer() throws IOException {
    // Only hands the pending bytes to out; the stream itself is not flushed here.
    this.out.write(this.buffer, 0, position);
    position = 0;
  }

  public final void ensureSpace(int size) throws IOException {
    // Flushes only when fewer than size bytes remain; a size above limit can't be met even after a
    // flush.
    if (limit - position < size) {
      flushBuffer();
    }
  }

  /**
   * With limit 20, position 15 and length 30, 5 bytes fill the array, it is flushed, and the
   * remaining 25 exceed limit, so they go straight to out. With length 12 instead, the remaining 7
   * are copied to the array start and position becomes 7.
   */
  public final void writeRawBytes(byte[] value, int offset, int length) throws IOException {
    int spaceLeft = limit - position;
    if (spaceLeft >= length) {
      // We have room in the current buffer.
      System.arraycopy(value, offset, this.buffer, position, length);
      position += length;
    } else {
      // Write extends past current buffer.  Fill the rest of this buffer and
      // flush.
      System.arraycopy(value, offset, this.buffer, position, spaceLeft);
      offset += spaceLeft;
      length -= spaceLeft;
      position = limit;
      flushBuffer();

      // Now deal with the rest.
      // Since we have an output stream, this is our buffer
      // and buffer offset == 0
      if (length <= limit) {
        // Fits in new buffer.
        System.arraycopy(value, offset, this.buffer, 0, length);
        position = length;
      } else {
        // Write is very big.  Let's do it all at once.
        this.out.write(value, offset, length);
      }
    }
  }

  @Override
  public final void writeRawByte(byte value) throws IOException {
    if (position == limit) {
      flushBuffer();
    }
    this.buffer[position++] = value;
  }

  @Override
  public final void writeBoolField(int fieldNumber, boolean value) throws IOException {
    // 11 bytes is the tag budget plus the one value byte, 0 or 1.
    ensureSpace(10 + 1);
    writeTagUnchecked(fieldNumber, 0);
    int index = position++;
    byte[] buffer = this.buffer;
    int val = value ? 1 : 0;
    buffer[index] = (byte) val;
  }

  @Override
  public final void writeByteArrayField(int length, byte[] value) throws IOException {
    // No tag is written: only a length varint followed by value[0, length).
    writeUInt32NoTag(length);
    writeRawBytes(value, 0, length);
  }

  @Override
  public final void writeTag(int fieldNumber, int wireType) throws IOException {
    // For example, field 1 with wire type 2 gives tag 10 (0x0A).
    writeUInt32NoTag(fieldNumber << 3 | wireType);
  }

  public final void writeTagUnchecked(int fieldNumber, int wireType) {
    // Reserves no space, so callers must call ensureSpace beforehand.
    writeVarint32(fieldNumber << 3 | wireType);
  }

  @Override
  public final void writeRawBytesRange(int startMarker, int value, byte[] bs) throws IOException {
    // Reorders the arguments: startMarker is the offset and value is the byte count into bs.
    writeRawBytes(bs, startMarker, value);
  }
}
