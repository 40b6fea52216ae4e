/*
 * Mutable entry iterator over a trie map builder that hands hasNext, next and remove to a
 * traverser holding eight path iterators.
 */
package unnamed

class PersistentMapIterator<K, V>(
    builder: TrieMapBuilder<K, V>
) : MutableIterator<MutableMap.MutableEntry<K, V>> {
    val traverser =
        MutablePersistentHashMapIterator(builder, Array<PathNodeIterator>(8) { PathIterator(this) })

    override fun hasNext(): Boolean = traverser.hasNext

    override fun next(): MutableMap.MutableEntry<K, V> = traverser.next() as MutableMap.MutableEntry<K, V>

    override fun remove() {
        traverser.remove()
    }
}
