/*
 * A lookup-side array map: keys and values sit interleaved in one array, with each key at 2i and
 * its value at 2i+1, while a parallel int array holds the key hashes. A lookup binary-searches the
 * hash and then scans neighbours that share it. get, equals, hashCode and toString all assume that
 * the first size entries of both arrays are filled and that the hashes are sorted. Nothing here
 * inserts or removes entries, so whoever fills these fields must keep those rules.
 */
package unnamed

class SimpleArrayMap2 {
    /**
     * The hash in slot i belongs to the key at array[2i], and the hashes must stay sorted for the
     * binary search.
     */
    var hashes: IntArray = Action3.EMPTY_INTS
    var array: Array<Any?> = Action3.EMPTY_OBJECTS
    /**
     * The number of live entries; slots past size in hashes and past 2*size in array are ignored.
     */
    var size: Int = 0

    operator fun get(key: Any?): Any? {
        // A null key has no hashCode, so it takes its own path and is looked up under hash 0.
        val index = if (key == null) indexOfNull() else indexOfKey(key, key.hashCode())
        return if (index >= 0) array[(index shl 1) + 1] else null
    }

    fun indexOfKey(key: Any, hash: Int): Int {
        val n = size
        if (n == 0) return -1
        var f = Action3.binarySearch(n, hash, hashes)
        // A negative search result means no key has this hash, and it is returned unchanged.
        if (f < 0) return f
        if (key == array[f shl 1]) return f
        // Equal hashes form one run, so the scan goes forward and then backward from the hit; with
        // hashes [3,7,7,7] and a hit at 2, it checks 2, then 3, then 1.
        var i1 = f + 1
        while (i1 < n && hashes[i1] == hash) {
            if (key == array[i1 shl 1]) return i1
            i1++
        }
        f -= 1
        while (f >= 0 && hashes[f] == hash) {
            if (key == array[f shl 1]) return f
            f--
        }
        // Not found: i1 sits just past the run of equal hashes, and its complement -(i1+1) is
        // always negative; for example, i1 = 4 gives -5.
        return i1.inv()
    }

    fun indexOfNull(): Int {
        val n = size
        if (n == 0) return -1
        // Same scheme as indexOfKey, but it searches hash 0 and compares slots against null.
        var f = Action3.binarySearch(n, 0, hashes)
        if (f < 0) return f
        if (array[f shl 1] == null) return f
        var i = f + 1
        while (i < n && hashes[i] == 0) {
            if (array[i shl 1] == null) return i
            i++
        }
        f--
        while (f >= 0 && hashes[f] == 0) {
            if (array[f shl 1] == null) return f
            f--
        }
        return i.inv()
    }

    /**
     * Compares sizes first, then looks up each of its own keys in other; a null value matches only
     * when other actually holds that key, so a missing key and a null-valued key count as
     * different.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        try {
            if (other is SimpleArrayMap2) {
                if (size != other.size) return false
                for (i in 0 until size) {
                    val key = array[i shl 1]
                    val mine = array[(i shl 1) + 1]
                    val theirs = other[key]
                    if (mine == null) {
                        if (theirs != null || (if (key == null) other.indexOfNull() else other.indexOfKey(key, key.hashCode())) < 0) {
                            return false
                        }
                    } else if (mine != theirs) {
                        return false
                    }
                }
                return true
            } else if (other is Map<*, *>) {
                if (size != other.size) {
                    return false
                }
                for (i in 0 until size) {
                    val key = array[i shl 1]
                    val mine = array[(i shl 1) + 1]
                    val theirs = other[key]
                    if (mine == null) {
                        if (theirs != null || (key !in other)) {
                            return false
                        }
                    } else if (mine != theirs) {
                        return false
                    }
                }
                return true
            }
            return false
        } catch (e: NullPointerException) {
            return false
        } catch (e: ClassCastException) {
            return false
        }
    }

    /**
     * Sums the stored hash xor the value hash over all entries, so the result does not depend on
     * entry order, and it matches Map.hashCode when the stored hashes equal the keys' hashCodes.
     */
    override fun hashCode(): Int {
        var result = 0
        for (i in 0 until size) {
            result += (hashes[i] xor (array[(i shl 1) + 1]?.hashCode() ?: 0))
        }
        return result
    }

    override fun toString(): String {
        if (size <= 0) return "{}"
        // The 28 characters per entry only presize the buffer.
        val buffer = StringBuilder(size * 28)
        buffer.append('{')
        for (i in 0 until size) {
            if (i > 0) buffer.append(", ")
            val key = array[i shl 1]
            // A map stored inside itself prints a placeholder instead of recursing without end.
            if (key !== this) buffer.append(key) else buffer.append("(this Map)")
            buffer.append('=')
            val value = array[(i shl 1) + 1]
            if (value !== this) buffer.append(value) else buffer.append("(this Map)")
        }
        buffer.append('}')
        return buffer.toString()
    }
}
