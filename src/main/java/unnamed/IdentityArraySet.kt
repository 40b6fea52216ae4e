/*
 * Keeps a mutable set of objects compared by reference, stored in an array sorted by
 * System.identityHashCode so that lookups are binary searches. add, remove and contains all go
 * through findIndex, which returns either the matching slot or an encoded insertion point. add
 * shifts the tail right and may double the array, while remove shifts it left and nulls the freed
 * slot. Bulk add, remove and retain throw UnsupportedOperationException.
 */
package unnamed

class IdentityArraySet<T: Any> : MutableSet<T> {

    /**
     * Slots 0 until size hold the elements in ascending identity-hash order; every slot from size
     * onward is null.
     */
    private var elements = arrayOfNulls<Any?>(InitialCapacity)

    override fun add(element: T): Boolean {
        val index = if (size > 0) {
            val index = findIndex(element)
            if (index >= 0) {
                return false
            }
            index
        } else {
            -1
        }
        // Decodes the negative result of findIndex: for example, -3 gives slot 2, and an empty set
        // uses -1, giving slot 0.
        val insertIndex = -(index + 1)
        // When the array is full, the tail is copied one slot right into a doubled array and the
        // head is copied unchanged, so the new element's slot is left open.
        if (size == elements.size) {
            val newCapacity = elements.size * 2
            val newElements = arrayOfNulls<Any?>(newCapacity)
            elements.copyInto(newElements, insertIndex + 1, insertIndex, size)
            elements.copyInto(newElements, endIndex = insertIndex)
            elements = newElements
        } else {
            elements.copyInto(elements, insertIndex + 1, insertIndex, size)
        }
        elements[insertIndex] = element
        size++
        return true
    }

    /**
     * Returns the slot of this exact instance, or -(insertion point + 1) when it is absent.
     * Distinct objects can share an identity hash, so a hash match that is not the instance is
     * followed by a scan both ways through the run of equal hashes; with hashes [10, 20, 20, 30],
     * an absent element hashed 20 gives -4, which means insertion at slot 3.
     */
    private fun findIndex(element: T): Int {
        val identityHash = System.identityHashCode(element)
        var low = 0
        var high = size - 1

        while (low <= high) {
            // The unsigned shift halves the sum without giving a negative result if the addition
            // overflows Int.
            val mid = (low + high).ushr(1)
            val midVal = get(mid)
            val midValHash = System.identityHashCode(midVal)

            when {
                midValHash < identityHash -> low = mid + 1
                midValHash > identityHash -> high = mid - 1
                else -> when {
                    midVal === element -> return mid
                    else -> {
                        // couldn't find it yet, let's search in both directions for the same hash

                        // let's look backwards
                        for (i in (mid-1) downTo 0) {
                            val value = elements[i]
                            when {
                                value === element -> return i
                                System.identityHashCode(value) != identityHash -> break
                            }
                        }

                        // let's look forwards
                        for (i in (mid+1) until size) {
                            val value = elements[i]
                            when {
                                value === element -> return i
                                System.identityHashCode(value) != identityHash -> return -(i + 1)
                            }
                        }

                        // we didn't find it, return the insertion point instead.
                        return -(size + 1)
                    }
                }
            }
        }
        return -(low + 1)
    }

    /**
     * Nulls the whole array but keeps its current capacity.
     */
    override fun clear() {
        elements.fill(null)
        size = 0
    }

    override fun containsAll(elements: Collection<T>): Boolean =
        elements.none { !contains(it) }

    override fun addAll(elements: Collection<T>): Boolean =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    /**
     * Removes only this exact instance; later elements shift one slot left and the vacated last
     * slot is nulled, which keeps both the order and the trailing nulls.
     */
    override fun remove(element: T): Boolean {
        val index = findIndex(element)
        if (index >= 0) {
            if (index < (size - 1)) {
                elements.copyInto(elements, index, index + 1, size)
            }
            size--
            elements[size] = null
            return true
        }
        return false
    }

    override fun removeAll(elements: Collection<T>): Boolean =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    override fun retainAll(elements: Collection<T>): Boolean =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    override fun contains(element: T): Boolean = findIndex(element) >= 0

    fun get(index: Int): T {
        @Suppress("UNCHECKED_CAST")
        return elements[index] as T
    }

    override fun isEmpty(): Boolean = size == 0

    override fun iterator(): MutableIterator<T> = Iterator()

    internal inner class Iterator: MutableIterator<T> {
        private var index = 0
        override fun hasNext(): Boolean = index < size

        override fun next(): T {
            index++
            return get(index - 1)
        }

        override fun remove() {
            // Removes the item last returned by next. Removing shifts later items down, so index
            // steps back one.
            if(index != 0) {
                this@IdentityArraySet.remove(get(index -1))
                index--
            } else {
                TODO()
            }
        }

    }

    override var size = 0
        private set

    companion object {
        private const val InitialCapacity = 16
    }
}
