package unnamed

/** Where a widget's children sit down the page: top, centre or bottom ([value] 0, 1, 2). */
@JvmInline
value class VerticalAlignment(val value: Int) {

    companion object {
        val Top = VerticalAlignment(0)
        val CenterVertically = VerticalAlignment(1)
        val Bottom = VerticalAlignment(2)

        /** The same as [CenterVertically]. */
        val Center = CenterVertically

        /** A readable name of [alignment], for logs. */
        fun describe(alignment: Any?): String = when ((alignment as? VerticalAlignment)?.value ?: alignment) {
            0 -> "Top"
            1 -> "CenterVertically"
            2 -> "Bottom"
            else -> "Unknown($alignment)"
        }
    }
}
