/*
 * Wraps a map so that equality, hash code and text all follow the wrapped map.
 */
package unnamed

class MapValue(val map: Map<*, *>) : ParamsBase() {
    override fun equals(other: Any?): Boolean = other is MapValue && map == other.map
    override fun hashCode(): Int = map.hashCode()
    override fun toString(): String = map.toString()
}
