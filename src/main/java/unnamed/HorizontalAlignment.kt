package unnamed

/** Where a widget's children sit across: start, centre or end ([value] 0, 1, 2). */
@JvmInline
value class HorizontalAlignment(val value: Int) {

    companion object {
        val Start = HorizontalAlignment(0)
        val CenterHorizontally = HorizontalAlignment(1)
        val End = HorizontalAlignment(2)

        /** The same as [CenterHorizontally]. */
        val Center = CenterHorizontally

        /** A readable name of [alignment], for logs. */
        fun describe(alignment: Any?): String = when ((alignment as? HorizontalAlignment)?.value ?: alignment) {
            0 -> "Start"
            1 -> "CenterHorizontally"
            2 -> "End"
            else -> "Unknown($alignment)"
        }
    }
}
