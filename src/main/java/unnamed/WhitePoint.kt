/*
 * Holds a white point's x, y chromaticity and converts it to XYZ with Y normalised to 1.
 */
package unnamed

internal class WhitePoint(val x: Float, val y: Float) {
    fun toXyz(): FloatArray {
        val xyz = FloatArray(3)
        // If y is zero, the X and Z components come out infinite or NaN.
        xyz[0] = x / y
        xyz[1] = 1.0f
        xyz[2] = (1.0f - x - y) / y
        return xyz
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WhitePoint) return false

        // compareTo treats NaN as equal to itself and 0.0 as different from -0.0, which matches
        // Float.hashCode.
        if (x.compareTo(other.x) != 0) return false
        if (y.compareTo(other.y) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = x.hashCode()
        result = 31 * result + y.hashCode()
        return result
    }

    override fun toString(): String {
        return "WhitePoint(x=$x, y=$y)"
    }
}
