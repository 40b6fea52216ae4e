/*
 * Repository holding a search type subject that starts at SearchObjectType.ALL.
 */
package unnamed

import ru.galnelio.domain.entity.search.SearchObjectType

internal class SearchTypeHolder : SearchQueryRepository {

    val searchTypeSubject =
        SearchTypeSubject(SearchObjectType.ALL)
}
