package unnamed

/** The search answered [items] for the typed text; null when there is nothing to show. */
class SearchItemsLoaded(val items: List<SearchItem>?) : MapSearchEvent()
