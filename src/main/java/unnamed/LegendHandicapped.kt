package unnamed

/**
 * The legend's handicapped filter row (MultiActionLambda2 3, the legend store's filter change, which
 * no store builds): its [title], icon and style, and whether the filter is [enabled].
 */
data class LegendHandicapped(val title: String, val iconRes: Int, val enabled: Boolean, val style: Int)
