/*
 * Converts between 32-bit floats and IEEE 754 half-precision values kept in the bits of a Short,
 * with ONE and NEGATIVE_ONE precomputed. floatToHalf splits the float into sign, exponent and
 * mantissa, rebiases the exponent from 127 to 15 and rounds the mantissa from 23 to 10 bits.
 * halfToFloat widens back without rounding.
 */
package unnamed

abstract class Half : Comparable<Half> {

    companion object {

        val ONE = floatToHalf(1.0f)
        val NEGATIVE_ONE = floatToHalf(-1.0f)

        const val HALF: Float = 0.5f

        fun floatToHalf(f: Float): Short {
            val bits = f.toRawBits()
            val s = bits ushr 16 and 0x8000
            val e = bits ushr 23 and 0xff
            val m = bits and 0x7fffff
            val result: Int

            // For infinity and NaN the exponent stays all ones, and a NaN gets the quiet bit so
            // its mantissa never becomes zero.
            if (e == 0xff) {
                result = s or (0x1f shl 10) or if (m == 0) 0 else 0x200
            } else {
                // A rebiased exponent of 31 or more overflows to signed infinity, and one of 0 or
                // less becomes a subnormal or a signed zero.
                result = when {
                    (e - (127 - 15)) >= 0x1f -> s or (0x1f shl 10)
                    (e - (127 - 15)) <= 0 -> {
                        if ((e - (127 - 15)) >= -10) {
                            // Subnormal half: restore the implicit bit, shift it down and round
                            val mAddBit = (m or (1 shl 23)) shr (1 - (e - (127 - 15)))
                            val rounded = (if ((mAddBit and 0x1000) != 0) mAddBit + 0x2000 else mAddBit) shr 13
                            (s or rounded)
                        } else {
                            // The value is too small even for a subnormal half, so only the sign
                            // is kept, giving a signed zero.
                            s
                        }
                    }
                    else -> {
                        val mShift = (m shr 13)
                        // Rounds half up on the highest dropped bit, and a carry out of the
                        // mantissa rolls into the exponent. For example, 65520f has mantissa 0x3FF
                        // with bit 12 set, so adding 1 gives 0x7C00, which is infinity.
                        if ((m and (1 shl (13 - 1))) != 0) {
                            (s or ((e - (127 - 15)) shl 10) or mShift) + 1
                        } else {
                            s or ((e - (127 - 15)) shl 10) or mShift
                        }
                    }
                }
            }

            return result.toShort()
        }

        fun halfToFloat(half: Short): Float {
            val bits = half.toInt() and 0xffff
            val s = bits and 0x8000
            val e = bits ushr 10 and 0x1f
            val m = bits and 0x3ff
            val outE: Int
            val outM: Int
            if (e == 0) {
                if (m == 0) {
                    outE = 0
                    outM = 0
                } else {
                    // Subnormal half: put the mantissa under the exponent of 0.5 and take 0.5 away
                    val denormal = Float.fromBits(m + 0x3f000000) - HALF
                    return if (s == 0) denormal else -denormal
                }
            } else if (e == 0x1f) {
                outE = 0xff
                // A NaN payload moves up 13 bits and gains the quiet bit.
                outM = if (m == 0) 0 else (m shl 13) or (1 shl 22)
            } else {
                outE = e + (127 - 15)
                outM = m shl 13
            }
            return Float.fromBits(s shl 16 or (outE shl 23) or outM)
        }
    }
}
