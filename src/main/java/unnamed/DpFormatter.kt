package unnamed

/** A dp value as text: "12.0.dp", or "Dp.Unspecified" for the unspecified (NaN) value. */
object DpFormatter {
    @JvmStatic
    fun toDpString(value: Float): String = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"
}
