/*
 * Converts a search object type into its display name, wrapped as a SearchObject for key 0 or as a
 * SearchQuery for any other key.
 */
package unnamed

import ru.galnelio.coreui.helper.SearchHelper
import ru.galnelio.domain.entity.search.SearchObjectType

class SearchTypeMapper(
    val helper: SearchHelper,
    val key: Int,
) : (SearchObjectType) -> Any {
    override fun invoke(type: SearchObjectType): Any = when (key) {
        0 -> SearchObject(helper.objectTypeDisplayName(type))
        else -> SearchQuery(helper.objectTypeDisplayName(type))
    }
}
