package unnamed

import io.realm.RealmQuery
import ru.galnelio.domain.entity.mapitem.MapBounds

/**
 * The local query of the stored map items (clusters, zoom 11 and below) of the authorized city of
 * [repository] that lie inside [bounds].
 */
class MapItemsQueryBuilder(
    private val repository: MapItemsRepositoryImpl,
    private val bounds: MapBounds
) : Mapper2<RealmQuery<*>, RealmQuery<*>> {

    override fun apply(param: RealmQuery<*>): RealmQuery<*> =
        MapAreaQuery(repository.authorizedCityId, bounds, null).apply(param)
}
