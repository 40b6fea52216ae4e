package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.entity.search.SearchObjectType

/**
 * items is nullable, unlike the history and category lists.
 */
data class SearchState (
        val items: List<SearchItem>?,
        val historiesItems: MutableList<SearchHistoryItem>,
        val searchString: String,
        val userLocation: MapCoordinates?,
        val categoriesItems: MutableList<SearchCategoryItem>,
        val progress: Boolean,
        val type: SearchObjectType
) {
    // The search screen reads the state under these names.
    val searchResults: List<SearchItem>? get() = items
    val history: List<SearchHistoryItem> get() = historiesItems
    val query: String get() = searchString
    val categories: List<SearchCategoryItem> get() = categoriesItems
    val isLoading: Boolean get() = progress
    val searchObjectType: SearchObjectType get() = type
}
