package unnamed

import kotlin.jvm.JvmInline

/**
 * Width and height in dp, packed into a single [Long].
 */
@JvmInline
value class DpSize(val packedValue: Long) {

    /**
     * The height of this [DpSize] in dp units, stored in the lower 32 bits.
     */
    val height: Float
        get() {
            // Unspecified is packed from two NaNs; reading a dimension of it throws instead of
            // returning NaN.
            if (packedValue == Unspecified.packedValue) {
                throw IllegalStateException("DpSize is unspecified")
            }
            // The lower 32 bits hold the raw float bits of the height; the upper 32 bits hold the
            // width.
            return Float.fromBits((packedValue and 0xFFFFFFFF).toInt())
        }

    /**
     * The width of this [DpSize] in dp units, stored in the upper 32 bits.
     */
    val width: Float
        get() {
            if (packedValue == Unspecified.packedValue) {
                throw IllegalStateException("DpSize is unspecified")
            }
            return Float.fromBits((packedValue shr 32).toInt())
        }

    /**
     * Returns a [String] representation of this [DpSize] instance.
     */
    override fun toString(): String =
        if (packedValue != Unspecified.packedValue) {
            "${DpFormatter.toDpString(width)} x ${DpFormatter.toDpString(height)}"
        } else {
            "DpSize.Unspecified"
        }

    companion object {
        /**
         * A size with zero width and zero height
         */
        val Zero = DpSize(CommonExtensions.packFloats(0f, 0f))

        /**
         * A size with unspecified width and height.
         */
        val Unspecified = DpSize(CommonExtensions.packFloats(Float.NaN, Float.NaN))
    }
}
