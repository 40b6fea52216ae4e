package unnamed

/** The carousel block's list items, built. */
data class CarouselLoaded(val items: List<Any?>) : ListResult()
