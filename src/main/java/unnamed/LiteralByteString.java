/*
 * ActionBinder backed by a byte array that is read from offset(), with its size equal to the array
 * length. equals checks identity, type and size, and treats two empty values as equal. Against
 * another LiteralByteString it rejects on differing cached hashes before comparing the bytes in
 * step. Any other ActionBinder type decides equality through its own equals.
 */
package unnamed;

public class LiteralByteString extends ActionBinder
{
    private static final long serialVersionUID = 1L;

    public final byte[] bytes;

    public LiteralByteString(byte[] bytes)
    {
        // getClass() makes a null array throw NullPointerException here, before it is stored.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object arg)
    {
        if (arg == this) {
            return true;
        }

        if (!(arg instanceof ActionBinder)) {
            return false;
        }

        if (this.size() != ((ActionBinder)arg).size()) {
            return false;
        }

        if (this.size() == 0) {
            return true;
        }

        if (arg instanceof LiteralByteString) {
            LiteralByteString other = (LiteralByteString)arg;
            // A hash of zero is read as not yet computed, so the early exit needs both cached
            // values to be set.
            int hashCode1 = this.hash;
            int hashCode2 = other.hash;
            // cached hashes that differ mean the contents differ
            if ((hashCode1 != 0) && (hashCode2 != 0) && (hashCode1 != hashCode2)) {
                return false;
            } else {
                int size = this.size();
                if (size > other.size()) {
                    throw new IllegalArgumentException("Length too large: " + size + this.size());
                } else if (0 + size > other.size()) {
                    throw new IllegalArgumentException(ValueHelpers.newBuilderThreeParts(
                        "Ran off end of other: 0, ",
                        size,
                        ", "
                    ).append(other.size()).toString());
                } else {
                    byte[] source1 = bytes;
                    byte[] source2 = other.bytes;
                    // The two arrays are walked in step from each object's offset(); with size 3
                    // and both offsets 0, it compares indexes 0, 1 and 2.
                    int source1Index = offset() + size;
                    int source1offset = this.offset();
                    int source2offset = (other.offset() + 0);
                    for (; source1offset < source1Index; source2offset++) {
                        if (source1[source1offset] != source2[source2offset]) {
                            return false;
                        }
                        source1offset++;
                    }
                    return true;
                }
            }
        }

        return arg.equals(this);
    }

    @Override
    public byte byteAt(int index)
    {
        return this.bytes[index];
    }

    @Override
    public byte internalByteAt(int index)
    {
        return this.bytes[index];
    }

    /**
     * Returns 0 here; a subclass may override it, and equals starts its comparison from that
     * index.
     */
    public int offset()
    {
        return 0;
    }

    @Override
    public int size()
    {
        return this.bytes.length;
    }
}
