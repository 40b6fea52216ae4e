package unnamed

/**
 * Formats the numbers of a time wheel (days, hours, minutes) for display; [format] takes a wheel
 * item, which may be missing.
 */
interface DigitFormatter {

    fun formatNumber(value: Int): String

    /** The text of the wheel item [value]; a missing item shows as an empty text. */
    fun format(value: Int?): String = if (value == null) "" else formatNumber(value)
}
