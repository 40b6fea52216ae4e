package unnamed

import io.realm.RealmQuery
import ru.galnelio.domain.entity.mapitem.MapBounds

/**
 * The local query of the full map's terminals (kind 8) or parkomats (kind 5) inside [bounds], of
 * the categories [filters], in the authorized city of [repository]: the repositories' own
 * [MapAreaQuery].
 */
class RealmQueryLambda(
    private val repository: Any,
    private val bounds: MapBounds?,
    private val filters: List<*>?,
    private val kind: Int
) : Mapper2<RealmQuery<*>, RealmQuery<*>> {

    override fun apply(param: RealmQuery<*>): RealmQuery<*> {
        val cityId = when (kind) {
            8 -> (repository as TerminalRepositoryImpl).cityLocalRepository.authorizedCityId
            else -> (repository as ParkomatRepositoryImpl).cityLocalRepository.authorizedCityId
        }
        return MapAreaQuery(cityId, bounds, filters).apply(param)
    }
}
