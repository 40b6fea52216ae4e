package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.entity.mapitem.MapBounds
import ru.garrotor.fedfeaturemap.map.internal.domain.GetMapItemUseCase
import ru.garrotor.fedfeaturemap.map.internal.domain.GetMapObjectByBoundsUseCase
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.domain.GetMapLiteItemParkingUseCase
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.domain.GetMapLiteItemUseCase

/**
 * The query of the parkings' band of the map items (zoom 17 and up, MultiActionLambda 2/3): the
 * map's [bounds], the category ids [filters] and the [zoom]. (unnamed/MapItemsQuery is the Realm
 * filter of the map item stores, another class.)
 */
class RemoteMapItemsQuery(
    val bounds: MapBounds,
    val filters: List<*>?,
    val zoom: Number
)



/** The parkings' step of the full map: its by-bounds use case. */
val GetMapItemUseCase.getMapItemsRemoteUseCase: GetMapObjectByBoundsUseCase
    get() = getMapObjectByBoundsUseCase

/** The parkings' step of the light map: its parking item use case. */
val GetMapLiteItemUseCase.getMapItemsRemoteUseCase: GetMapLiteItemParkingUseCase
    get() = getMapLiteItemParkingUseCase

/** The stored parkings inside the query's bounds, of its categories, as map items. */
fun GetMapObjectByBoundsUseCase.buildUseCaseObservable(query: RemoteMapItemsQuery): Observable<Any?> =
    RxInterop.observable(parkingRepository.getMapItems(query.bounds, query.filters))

/** The stored parkings inside the query's bounds, of its categories, as map items. */
fun GetMapLiteItemParkingUseCase.buildUseCaseObservable(query: RemoteMapItemsQuery): Observable<Any?> =
    RxInterop.observable(parkingRepository.getMapItems(query.bounds, query.filters))
