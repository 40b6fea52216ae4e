package unnamed

/** Shows [items] in the carousel block. */
data class ShowCarouselAction(val items: List<CarouselEntry>) : CarouselAction
