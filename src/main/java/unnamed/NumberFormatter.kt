package unnamed

/**
 * Formats the numbers of a wheel or a code field; [format] gives "" for no value.
 */
interface NumberFormatter {

    fun formatCode(number: Int): String

    fun format(value: Int?): String = if (value == null) "" else formatCode(value)
}
