/*
 * Stores ten int slots plus a bit mask that records which slots were set, so merging copies only
 * the other side's set slots.
 */
package unnamed

class BitmaskedSlots {
    var mask = 0
    val values = IntArray(10)

    fun mergeFrom(other: BitmaskedSlots) {
        (0..9).forEach {
            if ((1 shl it) and other.mask != 0) {
                setValue(it, other.values[it])
            }
        }
    }
    
    fun setValue(i: Int, value: Int) {
        if (i < 0 || values.size <= i) return
        mask = mask or (1 shl i)
        values[i] = value
    }

    fun getValueOrMax(): Int {
        // Bit 7 (0x80) marks slot 7; while it is unset the result is 0xFFFF.
        return if (mask and 0x80 != 0) values[7] else 0xFFFF
    }
}
