package unnamed

/**
 * The unit of a [TextSize]: its [value] is the unit's index shifted left by 32 (0 unspecified,
 * 1 sp, 2 em), the bits that the packed size keeps it in.
 */
class UnitType(val value: Long) {

    override fun equals(other: Any?): Boolean = other is UnitType && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = when {
        isSame(value, 0L) -> "Unspecified"
        isSame(value, 4294967296L) -> "Sp"
        isSame(value, 8589934592L) -> "Em"
        else -> "Invalid"
    }

    companion object {
        /** Whether the unit values [a] and [b] are the same unit. */
        @JvmStatic
        fun isSame(a: Long, b: Long): Boolean = a == b
    }
}
