package unnamed

import ru.galnelio.domain.entity.mapitem.MapItemType
import ru.galnelio.domain.entity.mapobject.MapCoordinates

/** A map object that needs no lookup (a parkomat, a terminal): selected and focused at once ([Focus]). */
object MapItemOpener {

    @JvmStatic
    fun open(id: Int, coordinates: MapCoordinates, type: MapItemType): Observable<Any> =
        Observable.just(Focus(SelectedMapObject(id, type), coordinates))
}
