/*
 * Array-backed random-access list whose elements sit in the first size slots of elements, with
 * spare slots after them for growth. Appends and inserts grow the array when it is full, and
 * removals shift later elements left. Every structural write and set bumps modCount.
 * ensureCapacity instead returns a new list over an enlarged copy. The shared EMPTY_LIST is made
 * non-modifiable once, in the static block.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * Array-backed list; every write first goes through the base class's
 * mutability check.
 * @param <E> The element type contained in this list
 */
public final class ImmutableArrayList<E> extends AbstractMutableList<E> implements RandomAccess {

    public static final ImmutableArrayList<?> EMPTY_LIST;

    static {
        EMPTY_LIST = new ImmutableArrayList<>(new Object[0], 0);
        // Flagged non-modifiable so that the ensureMutable call at the start of each mutator
        // applies to this shared instance.
        EMPTY_LIST.modifiable = false;
    }

    public Object[] elements;

    public int size;

    /**
     * Uses the given array as is; listSize must not exceed its length, or get and set index past
     * the array.
     */
    public ImmutableArrayList(Object[] internalList, int listSize) {
        this.elements = internalList;
        this.size = listSize;
    }

    @Override
    @SuppressWarnings("unchecked")
    public GrowableList<E> ensureCapacity(int minCapacity) {
        // Shrinking below the current size is rejected, and a value equal to size gives an
        // exact-fit copy. Example: size 3 and minCapacity 10 give a list of 3 over 10 slots, while
        // this list keeps its own array.
        if (minCapacity < size) {
            throw new IllegalArgumentException();
        }

        // The copy is backed by an array of exactly minCapacity slots.
        Object[] newElements = Arrays.copyOf(elements, minCapacity);
        return new ImmutableArrayList<E>(newElements, size);
    }

    @Override
    public boolean add(E e) {
        ensureMutable();
        if (size == elements.length) {
            // Grows by half plus one, so an empty array grows too: length 0 becomes 1, and 4
            // becomes 7.
            elements = Arrays.copyOf(elements, size * 3 / 2 + 1);
        }
        elements[size++] = e;
        ++modCount;
        return true;
    }

    public void rangeCheck(int index) {
        if (index < 0 || index >= size)
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        rangeCheck(index);
        return (E) elements[index];
    }

    @SuppressWarnings("unchecked")
    @Override
    public E remove(int index) {
        ensureMutable();
        rangeCheck(index);

        Object[] tempElements = elements;
        @SuppressWarnings("UnnecessaryLocalVariable")
        Object removedElement = tempElements[index];
        int newSize = size;
        // Elements after index shift down one: with size 5, index 1 moves 3 elements, and removing
        // the last element moves none.
        int numMoved = newSize - index - 1;
        if (numMoved > 0)
            System.arraycopy(tempElements, index + 1,
                    tempElements, index,
                    numMoved);
        size--;
        ++modCount;
        return (E) removedElement;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E set(int index, E element) {
        ensureMutable();
        rangeCheck(index);

        Object[] tempElements = elements;
        E oldElement = (E) tempElements[index];
        tempElements[index] = element;
        // modCount also rises on set, though the size stays the same.
        ++modCount;
        return oldElement;
    }

    @Override
    public void add(int index, E element) {
        ensureMutable();
        // index equal to size is allowed and appends.
        if (index > size || index < 0)
            throw new IndexOutOfBoundsException(
                    "Index:" + index + ", Size:" + size);

        Object[] theElements;

        // With room left, the tail shifts right by one in place.
        if (size < (theElements = elements).length) {
            System.arraycopy(theElements, index,
                    theElements, index + 1,
                    size - index);
        } else {
            // Array enlargement
            final Object[] newElements = new Object[ListHelpers.calculateNewLength(size, 3, 2, 1)];
            // Copy what is before the index...
            System.arraycopy(theElements, 0,
                    newElements, 0,
                    index);
            // ... and then copy what is after and "leave a hole".
            System.arraycopy(elements, index,
                    newElements, index + 1,
                    size - index);
            elements = newElements;
        }
        // Both branches leave slot index free for the new element.
        elements[index] = element;
        ++size;
        ++modCount;
    }

    @Override
    public int size() {
        return size;
    }
}
