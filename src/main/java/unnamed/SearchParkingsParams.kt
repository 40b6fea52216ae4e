/*
 * Search text and optional zone types for a parking search.
 */
package unnamed

import ru.galnelio.domain.entity.zone.ZoneType

data class SearchParkingsParams(val searchString:String,
                                val type:List<ZoneType>?
                                ) {
}
