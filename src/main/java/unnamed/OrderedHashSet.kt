/*
 * A read-only set whose size and membership come from the TrieHashMap keys. Iteration starts at
 * firstElement and runs through OrderedSetIterator over the map.
 */
package unnamed

import kotlin.collections.AbstractSet

class OrderedHashSet(val firstElement: Any?, val lastElement: Any?, val hashMap: TrieHashMap) : AbstractSet<Any?>(), VehicleTypeSet {
    override val size: Int
        get() = hashMap.size

    override fun contains(element: Any?): Boolean {
        return hashMap.containsKey(element)
    }

    override fun iterator(): Iterator<Any?> {
        return OrderedSetIterator(firstElement, hashMap)
    }

    companion object {
        /**
         * The empty set uses END_OF_CHAIN for both ends together with the empty map.
         */
        @JvmField
        val EMPTY: OrderedHashSet = OrderedHashSet(MiscHelpers.END_OF_CHAIN, MiscHelpers.END_OF_CHAIN, TrieHashMap.EMPTY)
    }
}
