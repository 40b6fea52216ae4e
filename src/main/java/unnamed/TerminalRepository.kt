package unnamed

import ru.galnelio.domain.entity.mapitem.MapBounds

/** Payment terminals of the city, kept on the device. */
interface TerminalRepository {

    /** Map items for the terminals inside [mapBounds] of the given categories. */
    fun getMapTerminals(mapBounds: MapBounds?, categoryIds: List<*>?): Observable<*>
}
