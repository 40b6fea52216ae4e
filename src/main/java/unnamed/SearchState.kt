package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.entity.search.SearchObjectType

/**
 * items is nullable, unlike the history and category lists. They are the result rows that the
 * search answers (MapSearchResult, from SearchItemUiCreator.createListItems), as the screen's list
 * adapter takes them.
 */
data class SearchState (
        val items: List<DiffItem>?,
        val historiesItems: MutableList<SearchHistoryItem>,
        val searchString: String,
        val userLocation: MapCoordinates?,
        val categoriesItems: MutableList<SearchCategoryItem>,
        val progress: Boolean,
        val type: SearchObjectType
) {
    // The search screen reads the state under these names.
    val searchResults: List<DiffItem>? get() = items
    val history: List<SearchHistoryItem> get() = historiesItems
    val query: String get() = searchString
    val categories: List<SearchCategoryItem> get() = categoriesItems
    val isLoading: Boolean get() = progress
    val searchObjectType: SearchObjectType get() = type
}
