package unnamed

/**
 * How widget text is aligned in its view ([value] 1 left, 2 right, 3 centre, 4 start, 5 end);
 * [TextAlign] is the collapsing toolbar's title choice, another thing.
 */
@JvmInline
value class TextAlignment(val value: Int) {

    companion object {
        val Left = TextAlignment(1)
        val Right = TextAlignment(2)
        val Center = TextAlignment(3)
        val Start = TextAlignment(4)
        val End = TextAlignment(5)

        /** A readable name of [align], for logs. */
        fun describe(align: Any?): String = when ((align as? TextAlignment)?.value ?: align) {
            1 -> "Left"
            2 -> "Right"
            3 -> "Center"
            4 -> "Start"
            5 -> "End"
            else -> "Unknown($align)"
        }
    }
}
