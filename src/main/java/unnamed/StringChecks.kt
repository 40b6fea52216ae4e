package unnamed

/** Text checks used by the feedback screen's filters. */
object StringChecks {

    /** True for null, empty or whitespace-only text. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
