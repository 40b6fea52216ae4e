package unnamed

/**
 * What the legend screen shows: the legend's entries, built for the authorized city (or for none
 * when the city can't be read).
 */
data class LegendContent(val items: List<Any>)
