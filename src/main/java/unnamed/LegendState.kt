package unnamed

/**
 * Holds the ordered legend entries shown by the view.
 */
data class LegendState(
    val contents: List<LegendContent>
) : ViewState()
