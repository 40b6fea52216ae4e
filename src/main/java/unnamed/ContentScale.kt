package unnamed

/**
 * How a widget image fills its view, as raw values: crop (0), fit (1) or fill the bounds (2).
 */
object ContentScale {
    const val Crop = 0
    const val Fit = 1
    const val FillBounds = 2

    /** A readable name of [scale], for logs. */
    fun describe(scale: Int): String = when (scale) {
        Crop -> "Crop"
        Fit -> "Fit"
        FillBounds -> "FillBounds"
        else -> "ContentScale($scale)"
    }
}
