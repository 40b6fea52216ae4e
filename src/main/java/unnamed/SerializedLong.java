/*
 * Wraps a long together with its LongValueType and encodes it as a nine-byte record.
 */
package unnamed;

public final class SerializedLong implements SerializableValue {
    public final long value;
    public final LongValueType source;

    public SerializedLong(long j, ValueDescriptor llVar) {
        this.value = j;
        // Throws ClassCastException unless the descriptor's type is a LongValueType.
        this.source = (LongValueType) llVar.type;
    }

    @Override
    public final byte[] serialize() {
        // Dereferences source, so a null source throws NullPointerException before any bytes are
        // built.
        this.source.getClass();
        byte[] bArr = new byte[9];
        bArr[0] = -4;
        // Byte 0 is a fixed marker and bytes 1 to 8 hold the value big-endian, so 258 gives
        // 0,0,0,0,0,0,1,2 after the marker.
        bArr[1] = (byte) (this.value >>> 56);
        bArr[2] = (byte) (this.value >>> 48);
        bArr[3] = (byte) (this.value >>> 40);
        bArr[4] = (byte) (this.value >>> 32);
        bArr[5] = (byte) (this.value >>> 24);
        bArr[6] = (byte) (this.value >>> 16);
        bArr[7] = (byte) (this.value >>> 8);
        bArr[8] = (byte) this.value;
        return bArr;
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(this.value);
    }
}
