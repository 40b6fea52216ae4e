/*
 * Map search event carrying the search string plus optional results and coordinates; it defines no
 * equals or hashCode of its own.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

public class MapSearchQuery(results: List<UIMapSearchResult>?, searchString: String, coordinates: MapCoordinates?) : MapSearchEvent() {
    public final val coordinates: MapCoordinates?
    public final val results: List<UIMapSearchResult>?
    public final val searchString: String

    init {
        this.results = results;
        this.searchString = searchString;
        this.coordinates = coordinates;
    }
}
