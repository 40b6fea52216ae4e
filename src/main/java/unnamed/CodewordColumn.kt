/*
 * Maps each value of a range to a slot holding a term or null, slot i standing for value low + i;
 * getNearbyTerm finds a filled slot at or near a value, toString prints all slots.
 */
package unnamed

import java.util.Formatter

/** One slot per value of a range, each holding a term or null. */
class CodewordColumn {
    var source: Any? = null
    var target: Any? = null

    constructor(range: RangeInfo) {
        this.source = RangeInfo(range)
        // One slot per value from low to high inclusive, so low 3 and high 7 give five slots.
        this.target = arrayOfNulls<PolyTerm>(range.high - range.low + 1)
    }

    /**
     * Tries the value's own slot, then alternates before and after at distances 1 to 4 (slots 5,
     * 4, 6, 3, 7 for slot 5); null if all are empty, and a value outside the range throws on the
     * first read.
     */
    fun getNearbyTerm(index: Int): PolyTerm? {
        val term = (this.target as Array<PolyTerm?>)[toIndex(index)]
        if (term != null) {
            return term
        }
        for (j in 1 until 5) {
            val before = toIndex(index) - j
            if (before >= 0) {
                val nearby = (this.target as Array<PolyTerm?>)[before]
                if (nearby != null) {
                    return nearby
                }
            }
            val after = toIndex(index) + j
            val terms = this.target as Array<PolyTerm?>
            if (after < terms.size) {
                val nearby = terms[after]
                if (nearby != null) {
                    return nearby
                }
            }
        }
        return null
    }

    fun toIndex(i: Int): Int {
        return i - (this.source as RangeInfo).low
    }

    override fun toString(): String {
        Formatter().use { formatter ->
            val terms = this.target as Array<PolyTerm?>
            var row = 0
            for (term in terms) {
                if (term == null) {
                    formatter.format("%3d:    |   %n", row)
                    row++
                } else {
                    // Empty slots print their number with blank columns.
                    formatter.format("%3d: %3d|%3d%n", row, term.rowNumber, term.value)
                    row++
                }
            }
            return formatter.toString()
        }
    }
}
