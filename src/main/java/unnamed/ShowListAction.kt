package unnamed

/** Shows [items] in the list block. */
data class ShowListAction(val items: List<CarouselEntry>) : ListAction
