package unnamed

import ru.galnelio.domain.clustering.quadtree.Boundary

/** A search of points of interest: the text [query] within the city's search area [boundary]. */
data class SearchPoiParams(
    val boundary: Boundary,
    val query: String
)
