/*
 * Pairs a search string with the type of object to search for.
 */
package unnamed

import ru.galnelio.domain.entity.search.SearchObjectType

data class SearchParams(
    val searchString: String,
    val searchType: SearchObjectType
)
