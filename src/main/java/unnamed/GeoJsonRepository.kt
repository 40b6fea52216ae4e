package unnamed

import ru.galnelio.domain.entity.mapitem.MapBounds
import ru.galnelio.domain.entity.mapitem.MapItem

/** The GeoJSON layers the map draws parkings from, built on the device. */
interface GeoJsonRepository {

    /** Drops the built layers. */
    fun clearMapCache(): Completable

    /** Builds the layers from [mapItems], marked with the config [version] and [timeCreate]. */
    fun generateGeoJson(mapItems: List<MapItem>, version: String?, timeCreate: Long?): Completable

    /** Marks the built layers as complete. */
    fun finishGenerateGeoJson(): Completable

    /** The GeoJSON text of the objects of [objectType] inside [bounds] (one map tile). */
    fun getItemsByBounds(bounds: MapBounds, objectType: String): io.reactivex.Observable<String>
}
