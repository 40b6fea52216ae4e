/*
 * Read-only collection view of a TrieHashMap's values. size and contains are answered by the map
 * itself, and iteration starts at the map's root node.
 */
package unnamed

import kotlin.collections.AbstractCollection

class MapValuesView<E>(@JvmField val map: TrieHashMap<*, E>) : AbstractCollection<E>() {
    override val size: Int
        get() = map.size

    override operator fun iterator(): Iterator<E> {
        return NodeWithEightChildren<E>(map.root, 2)
    }

    override operator fun contains(element: E): Boolean {
        return map.containsValue(element)
    }
}
