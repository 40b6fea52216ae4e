/*
 * Base for array iterators: subclasses advance index through buffer's first size slots, and
 * hasNext stops once index reaches size.
 */
package unnamed

internal abstract class ReadOnlyArrayIterator<E> : Iterator<E> {
    protected var index: Int = 0
    protected var size: Int = 0
    protected var buffer: Array<E> = TrieNode.EMPTY.buffer as Array<E>

    final override fun hasNext(): Boolean {
        return index < size
    }
}
