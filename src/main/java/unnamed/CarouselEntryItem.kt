package unnamed

/** The list item of one carousel [entry]. */
data class CarouselEntryItem(val entry: CarouselEntry)
