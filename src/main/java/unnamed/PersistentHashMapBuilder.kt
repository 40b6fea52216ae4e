/*
 * A mutable map over a hash trie that starts from an existing MapSource and can produce a new one.
 * Every mutation replaces root with the node returned by a mutable trie operation that receives
 * this builder, so those operations can write oldValue and change the size through updateSize.
 * build compares root by identity with the last built map's root. If they match, it returns the
 * same map; otherwise it creates a new MapSource and a fresh ownership token.
 */
package unnamed

/**
 * A builder of immutable persistent hash maps.
 */
class PersistentHashMapBuilder : AbstractMutableMap<Any?, Any?> {

    /**
     * Begins by sharing the source map's root and size; map is kept so build can hand back that
     * same instance while nothing has changed.
     */
    constructor(map: MapSource) {
        this.map = map
        this.root = map.root
        this.sizeValue = map.size
        this.ownership = HalfCompanion(10)
    }

    var map: MapSource
    var root: TrieNode
    var sizeValue: Int
    var ownership: HalfCompanion
    var modCount = 0

    /**
     * Holds the previous value of the key being put or removed.
     */
    var oldValue: Any? = null

    /**
     * Every size change also increments modCount.
     */
    fun updateSize(newSize: Int) {
        sizeValue = newSize
        modCount++
    }

    /**
     * A null key hashes to 0 through Kotlin's Any?.hashCode().
     */
    override fun get(key: Any?): Any? = root.get(key, key.hashCode(), 0)

    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() = PersistentMapEntriesView(0, this)

    override val keys: MutableSet<Any?>
        get() = PersistentMapEntriesView(1, this)

    override val size: Int
        get() = sizeValue

    override val values: MutableCollection<Any?>
        get() = MapBuilderValues(this)

    override fun containsKey(key: Any?): Boolean = root.containsKey(key, key.hashCode(), 0)

    override fun clear() {
        root = TrieNode.EMPTY
        updateSize(0)
    }

    override fun put(key: Any?, value: Any?): Any? {
        // Cleared first so that adding a new key returns null unless the trie operation stores the
        // previous value here.
        oldValue = null
        root = root.mutablePut(key.hashCode(), key, value, 0, this)
        return oldValue
    }

    override fun putAll(from: Map<out Any?, Any?>) {
        val fromMapSource: MapSource? = when (from) {
            is MapSource -> from
            is PersistentHashMapBuilder -> from.build()
            else -> null
        }

        if (fromMapSource != null) {
            // [from] is a persistent map or a builder: merge the tries directly
            val intersectionCounter = ModificationCounter()
            val oldSize = sizeValue
            root = root.mutablePutAll(fromMapSource.root, 0, intersectionCounter, this)
            // Keys present in both maps are counted once: 3 entries here plus 4 incoming with 1
            // shared gives 3 + 4 - 1 = 6.
            val newSize = fromMapSource.size + oldSize - intersectionCounter.count

            if (oldSize != newSize)
                updateSize(newSize)
        } else
            super.putAll(from)
    }

    override fun remove(key: Any?): Any? {
        oldValue = null
        // A null result from the trie means it became empty, and EMPTY keeps root non-null.
        root = root.mutableRemove(key.hashCode(), key, 0, this) ?: TrieNode.EMPTY
        return oldValue
    }

    override fun remove(key: Any?, value: Any?): Boolean {
        val oldSize = sizeValue
        root = root.mutableRemove(key.hashCode(), key, value, 0, this) ?: TrieNode.EMPTY
        // True only when the size dropped, meaning a matching key and value pair was removed.
        return oldSize != sizeValue
    }

    fun build(): MapSource {
        val mapSource = when {
            root === map.root -> map
            else -> {
                ownership = HalfCompanion(10)
                MapSource(root, sizeValue)
            }
        }
        map = mapSource
        return mapSource
    }
}
