package unnamed

/** The zero and the unit of a scale. */
interface ZeroSpec {
    fun isZero(value: Float): Boolean

    fun getZeroOffset(): Float

    fun getUnitScale(): Float
}
