package unnamed

/**
 * The packedValue keeps the unit type index in bits 32..39 and the raw bits
 * of the float value in the lower 32 bits.
 */
class TextSize(val packedValue: Long) {

    override fun equals(other: Any?): Boolean =
        other is TextSize && this.packedValue == other.packedValue

    override fun toString(): String {
        val value = this.packedValue
        // Bits 32..39 pick the unit type; an index of 3 or more throws rather than giving
        // "Invalid".
        val type = unitTypes[((value and 0xff00000000L) ushr 32).toInt()].value
        val s = when {
            UnitType.isSame(type, 0L) -> "Unspecified"
            // For example, packedValue 0x100000000 | 16f.toBits() prints "16.0.sp".
            UnitType.isSame(type, 4294967296L) -> "${Float.fromBits((value and 0xffffffffL).toInt())}.sp"
            UnitType.isSame(type, 8589934592L) -> "${Float.fromBits((value and 0xffffffffL).toInt())}.em"
            else -> "Invalid"
        }
        return s
    }

    override fun hashCode(): Int {
        return packedValue.hashCode()
    }

    companion object {
        /**
         * The type index is the position in this array, and each entry holds the index shifted
         * left by 32.
         */
        @JvmField
        val unitTypes = arrayOf(UnitType(0L), UnitType(4294967296L), UnitType(8589934592L))

        init {
            // the result is not used
            Float.NaN.toBits()
        }
    }
}
