/*
 * Maps a list to a map search event, chosen by kind.
 */
package unnamed

import kotlin.jvm.functions.Function1

import ru.garrotor.featuresearch.internal.presentation.ui.SearchItemUiCreator

internal class SearchResultsMapper(private val creator : SearchItemUiCreator, private val kind : Int) : Function1<List<*>, MapSearchEvent> {
    /**
     * Kind 0 turns search history strings into one group of history items; other kinds turn search
     * items into a MapSearchResult via the creator.
     */
    override fun invoke(list : List<*>) : MapSearchEvent = when (kind) {
        0   -> {
            // The casts check no element types, so a wrong element fails only when used.
            @Suppress("UNCHECKED_CAST")
            val searchHistoryList = list as List<String>
            // Empty history gives no groups rather than an empty group.
            val itemList = if (searchHistoryList.isEmpty()) {
                emptyList<ItemGroup>()
            } else {
                val group : ItemGroup = ItemGroupBuilder()
                // ["a","b","c"] gives a, space, b, space, c: five items, with no spacer after the
                // last.
                searchHistoryList.forEachIndexed { i, text ->
                    group.add(SearchHistoryItem(text))
                    // Spacer between consecutive history entries
                    if (i < searchHistoryList.lastIndex) group.add(SpaceItem(16))
                }
                listOf(group)
            }

            HistoryItemsHolder(itemList)
        }
        else   -> {
            @Suppress("UNCHECKED_CAST")
            MapSearchResult(creator.createListItems(list as List<SearchItem?>))
        }
    }
}
