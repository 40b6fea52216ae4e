package unnamed

/**
 * A search result as the search screen's state keeps and shows it (see [SearchState.items]), under
 * the name that [MapSearchQuery] uses for its results.
 */
typealias UIMapSearchResult = SearchItem
