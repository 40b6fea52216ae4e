package unnamed

import kotlin.math.max
import kotlin.math.min

@Suppress("unused")
object ColorUtils {
    val Black: Long = l22.a(0xFF_00_00_00L)
    val DarkGray: Long = l22.a(0xFF_44_44_44L)
    val Gray: Long = l22.a(0xFF_88_88_88L)
    val LightGray: Long = l22.a(0xFF_CC_CC_CCL)
    val White: Long = l22.a(0xFF_FF_FF_FFL)
    val Red: Long = l22.a(0xFF_FF_00_00L)
    val Green: Long = l22.a(0xFF_00_FF_00L)
    val Blue: Long = l22.a(0xFF_00_00_FFL)
    val Yellow: Long = l22.a(0xFF_FF_FF_00L)
    val Cyan: Long = l22.a(0xFF_00_FF_FFL)
    val Magenta: Long = l22.a(0xFF_FF_00_FFL)

    /**
     * Every bit is zero, so the id is 0 and the 8-bit layout applies. Alpha is 0, which makes the
     * color fully transparent.
     */
    val Transparent: Long = (0uL shl 32).toLong()

    /**
     * All-zero color in the color space `fc0.d`. Packs 8-bit ARGB for sRGB spaces,
     * otherwise 16-bit float components, a 10-bit alpha and the color space id.
     */
    val Unset: Long = run {
        val colorSpace = fc0.d
        // Fails when the object is initialised if zero is outside the color space's component
        // range.
        require(0f in colorSpace.e..colorSpace.f) {
            "red = 0.0, green = 0.0, blue = 0.0, alpha = 0.0 outside the range for $colorSpace"
        }
        if (colorSpace.o) {
            // Adding 0.5 rounds to the nearest step. With 0f the component is 0, so argb is 0.
            val component = (0f * 255.0f + 0.5f).toInt()
            val argb = (component shl 24) or (component shl 16) or (component shl 8) or component
            ((argb.toULong() and 0xffffffffuL) shl 32).toLong()
        } else {
            // The upper 32 bits of b hold the component count, and only 3 is accepted.
            require((colorSpace.b shr 32).toInt() == 3) {
                "Color only works with ColorSpaces with 3 components"
            }
            val id = colorSpace.c
            // The id is packed into the low 6 bits, and -1 is rejected.
            require(id != -1) {
                "Unknown color space, please use a color space in ColorSpaces"
            }
            val red = mz1.a(0f)
            val green = mz1.a(0f)
            val blue = mz1.a(0f)
            // The min and max calls clamp alpha to 0..1 before it is scaled to 10 bits. Here the
            // result is 0.
            val alpha = (max(0f, min(0f, 1f)) * 1023.0f + 0.5f).toInt()
            (((red.toULong() and 0xffffuL) shl 48) or
                    ((green.toULong() and 0xffffuL) shl 32) or
                    ((blue.toULong() and 0xffffuL) shl 16) or
                    ((alpha.toULong() and 0x3ffuL) shl 6) or
                    (id.toULong() and 0x3fuL)).toLong()
        }
    }

    /**
     * Red component: 8-bit value when the color space id bits are zero,
     * otherwise a 16-bit float.
     */
    fun red(color: Long): Float {
        val bits = color.toULong()
        return when {
            // The low 6 bits are the color space id. Id 0 selects the 8-bit ARGB layout, with red
            // in bits 48..55. Any other id uses a 16-bit float in bits 48..63.
            bits and 0x3fu == 0uL -> (color.toULong() shr 48 and 0xffu).toFloat() / 255.0f
            else -> mz1.b((color.toULong() shr 48 and 0xffffu).toShort())
        }
    }

    /**
     * Green component: 8-bit value when the color space id bits are zero,
     * otherwise a 16-bit float.
     */
    fun green(color: Long): Float {
        val bits = color.toULong()
        return when {
            // The 8-bit green byte sits in bits 40..47, but the float form sits in bits 32..47.
            bits and 0x3fu == 0uL -> (color.toULong() shr 40 and 0xffu).toFloat() / 255.0f
            else -> mz1.b((color.toULong() shr 32 and 0xffffu).toShort())
        }
    }

    /**
     * Blue component: 8-bit value when the color space id bits are zero,
     * otherwise a 16-bit float.
     */
    fun blue(color: Long): Float {
        val bits = color.toULong()
        return when {
            // The 8-bit blue byte sits in bits 32..39, and the float form sits in bits 16..31.
            bits and 0x3fu == 0uL -> (color.toULong() shr 32 and 0xffu).toFloat() / 255.0f
            else -> mz1.b((color.toULong() shr 16 and 0xffffu).toShort())
        }
    }

    /**
     * Alpha component: 8-bit value when the color space id bits are zero,
     * otherwise a 10-bit value.
     */
    fun alpha(color: Long): Float {
        val bits = color.toULong()
        return when {
            // The 8-bit alpha is the top byte. The 10-bit form sits in bits 6..15, so 0x3ff gives
            // 1.0.
            bits and 0x3fu == 0uL -> (color.toULong() shr 56 and 0xffu).toFloat() / 255.0f
            else -> (color.toULong() shr 6 and 0x3ffu).toFloat() / 1023.0f
        }
    }

    /**
     * Describes the color by its components and the name of its color space.
     */
    fun describe(color: Long): String {
        return "Color(" + "${red(color)}, " +
                "${green(color)}, " +
                "${blue(color)}, " +
                "${alpha(color)}, " +
                "${fc0.e[(color.toULong() and 0x3fu).toInt()].a}" +
                ")"
    }
}
