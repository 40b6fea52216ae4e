/*
 * An immutable map over a hash trie. set returns a new map with a new root and size, or this same
 * instance when the trie call gives null, and lookups hash the key and start at the root with
 * shift 0.
 */
package unnamed

import kotlin.collections.AbstractMap

class PersistentHashMap<K, V>(private val root: TrieNode<K, V>,
                      override val size: Int) : AbstractMap<K, V>(), PersistentMap<K, V> {


    operator fun set(key: K, value: V): PersistentHashMap<K, V> {
        // For a null key, Kotlin's Any?.hashCode gives 0, so null is hashed like any other key.
        val keyHash = key.hashCode()
        // A null trie result means no new map is built, so the caller gets this same instance
        // back.
        val newRoot = root.u(keyHash, 0, key, value) ?: return this
        return PersistentHashMap(newRoot.b as TrieNode<K, V>, size + newRoot.a)
    }

    override fun containsKey(key: K): Boolean {
        val keyHash = key.hashCode()
        return root.d(key, keyHash, 0)
    }

    override operator fun get(key: K): V? {
        val keyHash = key.hashCode()
        return root.g(key, keyHash, 0) as V?
    }

    companion object {
        /**
         * One shared empty map of size 0, cast so that any key and value types can start from it.
         */
        @JvmField
        val EMPTY = PersistentHashMap(TrieNode.e as TrieNode<Any, Any>, 0)
    }

    // the second argument selects entries (0) or keys (1)
    override val entries: Set<Map.Entry<K, V>>
        get() = MapEntrySet(this, 0)

    override val keys: Set<K>
        get() = MapEntrySet(this, 1)

    override val values: Collection<V>
        get() = MapValuesView(this)
}
