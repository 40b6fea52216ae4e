package unnamed

/**
 * Helpers for packed sRGB colour values (the ARGB int in the upper 32 bits), as
 * [FixedColorProvider] holds them.
 */
object ColorValue {

    /** The colour space id of the packed values: 0, sRGB. */
    @JvmField
    val marker: Int = 0

    /** [color] as "Color(r, g, b, a, sRGB IEC61966-2.1)", each channel from 0 to 1. */
    @JvmStatic
    fun toDisplayString(color: Long): String {
        val argb = color.toArgb()
        val alpha = (argb ushr 24 and 0xFF) / 255f
        val red = (argb shr 16 and 0xFF) / 255f
        val green = (argb shr 8 and 0xFF) / 255f
        val blue = (argb and 0xFF) / 255f
        return "Color($red, $green, $blue, $alpha, sRGB IEC61966-2.1)"
    }
}

/**
 * The ARGB int of a packed sRGB colour value (the ARGB int in the upper 32 bits, the colour space
 * id 0 in the lowest bits), as the widget's colour providers hold it.
 */
fun Long.toArgb(): Int = (this ushr 32).toInt()
