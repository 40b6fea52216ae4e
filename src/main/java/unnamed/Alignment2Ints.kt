package unnamed

/**
 * Where an element's content sits, as raw axis values: [horizontal] is a [HorizontalAlignment]
 * value (0 start, 1 centre, 2 end), [vertical] a [VerticalAlignment] value (0 top, 1 centre,
 * 2 bottom).
 */
data class Alignment2(
    val horizontal: Int,
    val vertical: Int,
)
