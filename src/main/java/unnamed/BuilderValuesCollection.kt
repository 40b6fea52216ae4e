/*
 * A live view of the builder's values: size, clear and membership checks go straight to the
 * builder, and iteration walks it through a BuilderIterator.
 */
package unnamed

import kotlin.collections.AbstractMutableCollection

class BuilderValuesCollection<K, V>(val builder: MutableMapBuilder<K, V>) : AbstractMutableCollection<V>() {
    override val size: Int get() = this.builder.size
    /**
     * A value cannot be stored without a key, so add always throws.
     */
    override fun add(element: V): Boolean = throw UnsupportedOperationException()

    override fun clear() {
        this.builder.clear()
    }

    override fun contains(element: V): Boolean {
        return this.builder.containsValue(element)
    }

    override fun iterator(): MutableIterator<V> {
        return BuilderIterator(1, builder)
    }
}
