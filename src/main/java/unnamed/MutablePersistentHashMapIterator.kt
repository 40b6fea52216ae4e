/*
 * Iterates the keys of a PersistentHashMapBuilder's trie and supports removal. It records the
 * builder's modCount, and next throws if the builder changed since then. On remove, the last key
 * is deleted through the builder. If iteration is unfinished, seekPath then rebuilds the path
 * stack from the new root down to the current key, because removal can reshape the trie. Finally
 * modCount is refreshed, so the iterator's own removals do not trigger the concurrent-modification
 * check.
 */
package unnamed

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

internal open class MutablePersistentHashMapIterator<K, V>
(internal val builder: PersistentHashMapBuilder<K, V>, path: Array<ReadOnlyArrayIterator<K, V>>)
    : PersistentHashMapBaseIterator<K, V>(builder.root, path), MutableIterator<K> {

    private var modCount = builder.modCount
    private var lastKey: K? = null
    private var canRemove = false

    // Rebuilds the path to the given key after the trie was modified; each level consumes 5 bits of the hash
    private fun seekPath(hash: Int, node: TrieNode<K, V>, key: K, level: Int) {
        // Each level takes 5 hash bits: hash 96 at level 1 gives (96 shr 5) and 0x1f = 3, so the
        // mask is 8.
        val positionMask = 1 shl ((hash shr level * 5) and 0x1f)
        // At level 7, 35 bits exceed the hash, so only collision nodes remain.
        if (level * 5 > 30) {
            // collision node: scan its keys linearly
            path[level].setChange(node.buffer, node.buffer.size, 0)
            while (path[level].currElement() != key)
                // Keys and values alternate in the buffer, so stepping by 2 visits keys only.
                path[level].index += 2
            index = level
            return
        }

        if (node.hasEntry(positionMask)) {
            val entryIndex = node.entryIndex(positionMask)
            // Entries fill the first bitCount(bitmap)*2 buffer slots as key/value pairs.
            path[level].setChange(node.buffer, Integer.bitCount(node.bitmap) * 2, entryIndex)
            this.index = level
            return
        }

        val nodeIndex = node.nodeIndex(positionMask)
        val nestedNode = node.nodeAt(nodeIndex)
        path[level].setChange(node.buffer, Integer.bitCount(node.bitmap) * 2, nodeIndex)
        seekPath(hash, nestedNode, key, level + 1)
    }

    override fun next(): K {
        if (builder.modCount != modCount) {
            throw ConcurrentModificationException()
        }

        if (!hasNext) {
            throw NoSuchElementException()
        }

        lastKey = path[index].currElement()
        canRemove = true
        return super.next()
    }

    override fun remove() {

        if (!canRemove) {
            throw IllegalStateException()
        }

        if (hasNext) {
            if (!hasNext) {
                throw NoSuchElementException()
            }

            // The current key is captured before removal, since the removal can move it to another
            // node.
            val currKey: K = path[index].currElement()

            builder.remove(lastKey as K)
            seekPath(currKey.hashCode(), builder.root, currKey, 0)
        } else {
            builder.remove(lastKey as K)
        }

        lastKey = null
        canRemove = false
        modCount = builder.modCount
    }
}
