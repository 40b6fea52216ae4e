package unnamed

/**
 * Holds the ordered legend entries shown by the view, and the failures to show the user
 * ([Fail] entries).
 */
data class LegendState(
    val contents: List<LegendContent>,
    val errors: List<Any> = emptyList(),
) : ViewState()
