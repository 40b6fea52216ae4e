package unnamed;

import java.util.RandomAccess;

import okio.ByteString;

import kotlin.collections.AbstractList;

/**
 * A read-only list whose size and elements come only from items. The offsets array is stored but
 * none of the methods shown read it.
 */
public final class ArrayBackedList extends AbstractList implements RandomAccess {
    public static final int DEFAULT_OFFSET = 0;
    public final ByteString[] items;
    public final int[] offsets;

    public ArrayBackedList(ByteString[] byteStringValueArr, int[] offsets) {
        this.items = byteStringValueArr;
        this.offsets = offsets;
    }

    /**
     * Values that are not ByteString can never be in the list, so contains, indexOf and
     * lastIndexOf answer false or -1 for them, null included, without searching.
     */
    @Override // kotlin.collections.AbstractCollection, kotlin.collections.AbstractList
    public final boolean contains(Object obj) {
        if (obj instanceof ByteString) {
            return super.contains((ByteString) obj);
        }
        return false;
    }

    @Override // kotlin.collections.AbstractList, kotlin.collections.AbstractCollection
    public final int getSize() {
        return this.items.length;
    }

    @Override // kotlin.collections.AbstractList, java.util.List
    public final int indexOf(Object obj) {
        if (obj instanceof ByteString) {
            return super.indexOf((ByteString) obj);
        }
        return -1;
    }

    @Override // kotlin.collections.AbstractList, java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj instanceof ByteString) {
            return super.lastIndexOf((ByteString) obj);
        }
        return -1;
    }

    /**
     * An index that is out of range throws ArrayIndexOutOfBoundsException from the array itself.
     */
    @Override // kotlin.collections.AbstractList, java.util.List
    public final Object get(int n) {
        return this.items[n];
    }
}
