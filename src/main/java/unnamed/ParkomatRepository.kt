package unnamed

import ru.galnelio.domain.entity.mapitem.MapBounds

/** Parking meters of the city, kept on the device. */
interface ParkomatRepository {

    /** Map items for the parking meters inside [mapBounds] of the given categories. */
    fun getMapParkomats(mapBounds: MapBounds?, categoryIds: List<*>?): Observable<*>
}
