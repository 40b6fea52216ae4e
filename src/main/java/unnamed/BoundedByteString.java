/*
 * Serves bytes from a window inside a larger array. offset2 marks where the window starts and
 * length gives its size. Reads and copies shift each index by offset2 before touching the
 * inherited bytes array. Serialization goes through writeReplace, which stores a trimmed copy in
 * place of this object.
 */
package unnamed;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;

public final class BoundedByteString extends LiteralByteString {

    private static final long serialVersionUID = 1L;
    public final int length;
    public final int offset2;

    public BoundedByteString(byte[] bytes, int offset2, int length) {
        super(bytes);
        ActionBinder.checkRange(offset2, offset2 + length, bytes.length);

        this.offset2 = offset2;
        this.length = length;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final int offsetIntoBytes() {
        return offset2;
    }

    /**
     * Copies count bytes from the window start into target, beginning at index 0. count is not
     * checked against length here, so the caller must keep it within both the window and target.
     */
    public final void copyTo(byte[] target, int count) {
        int offset = offset2 + 0;
        System.arraycopy(bytes, offset, target, 0, count);
    }

    @Override
    public final byte byteAt(int index) {
        // With offset2 5 and length 3, index 2 reads bytes[7], while index 3 or -1 throws before
        // any array access.
        if (index < 0 || index >= length) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            } else {
                throw new ArrayIndexOutOfBoundsException(
                        StringBuilderUtils.buildMessage("Index > length: ", index, ", ", length));
            }
        }
        int realIndex = index + offset2;
        return bytes[realIndex];
    }

    /**
     * Skips the window bounds, so an index past length reads bytes outside the window; callers
     * must have validated the index already.
     */
    @Override
    public final byte byteAtUnchecked(int index) {
        int offset = index + offset2;
        return bytes[offset];
    }

    /**
     * Java serialization writes the returned LiteralByteString in place of this object, holding
     * only the window's length bytes. A zero length reuses ProtoUtil.EMPTY_BYTES instead of
     * allocating.
     */
    public Object writeReplace() {
        byte[] copy;
        if (length == 0) {
            copy = ProtoUtil.EMPTY_BYTES;
        } else {
            copy = new byte[length];
            copyTo(copy, length);
        }
        return new LiteralByteString(copy);
    }

    /**
     * A stream written through writeReplace never contains this class, so reading one directly
     * always fails.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        throw new InvalidObjectException("BoundedByteStream instances are not to be serialized directly");
    }
}
