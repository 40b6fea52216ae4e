/*
 * A read-only map entry whose equality and hash follow the Map.Entry contract, so it equals any
 * entry with an equal key and value.
 */
package unnamed

open class ImmutableEntry(final override val key: Any?, override val value: Any?) : Map.Entry<Any?, Any?> {

    final override fun equals(other: Any?): Boolean {
        if (other !is Map.Entry<*, *>)
            return false
        return other.key == key && other.value == value
    }

    /**
     * A null key or value hashes as 0; for example, key null with value hash 5 gives 0 xor 5 = 5.
     */
    final override fun hashCode() = (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)

    final override fun toString(): String {
        return "$key=$value"
    }
}
