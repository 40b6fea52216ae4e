/*
 * Offers a read-only Set view over MapSource, where mode picks what the view holds. Mode 0 treats
 * elements as map entries, and any other mode treats them as keys. Size, membership and iteration
 * all read the live map, and iterator() passes the mode on to MapSetIterator.
 */
package unnamed

import kotlin.collections.AbstractSet

class MapEntrySet(
    val map: MapSource,
    val mode: Int
): AbstractSet<Any?>() {

    override val size: Int
        get() = map.size

    override fun contains(element: Any?): Boolean {
        return when (mode) {
            0 -> {
                if (element is Map.Entry<*, *>) {
                    val value = map[element.key]
                    // A null lookup result is ambiguous: the key may be missing or mapped to null.
                    // containsKey settles it, so an entry with a null value counts only when the
                    // key is present.
                    if (value == null) {
                        if (element.value == null && map.containsKey(element.key)) {
                            return true
                        }
                    } else if (value == element.value) {
                        return true
                    }
                }
                false
            }
            else -> map.containsKey(element)
        }
    }

    override fun iterator(): Iterator<Any?> {
        return when (mode) {
            0 -> MapSetIterator<Any?>(map.root, 0)
            else -> MapSetIterator<Any?>(map.root, 1)
        }
    }

}
