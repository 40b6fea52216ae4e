package unnamed

import io.realm.RealmQuery
import ru.galnelio.domain.entity.mapitem.MapBounds

/**
 * The local query of the map objects (parkomats, terminals) of a city that lie inside the visible
 * map area and belong to one of the given categories. A null bounds, category list or city adds no
 * condition of its own.
 */
class MapAreaQuery(
    val cityId: String?,
    val mapBounds: MapBounds?,
    val categoryIds: List<*>?
) : Mapper2<RealmQuery<*>, RealmQuery<*>> {

    override fun apply(param: RealmQuery<*>): RealmQuery<*> {
        var query: RealmQuery<*> = param
        if (cityId != null) {
            query = query.equalTo("cityId", cityId)
        }
        mapBounds?.let { bounds ->
            query = query.lessThanOrEqualTo("latitude", bounds.maxLat)
                .greaterThanOrEqualTo("latitude", bounds.minLat)
                .lessThanOrEqualTo("longitude", bounds.maxLon)
                .greaterThanOrEqualTo("longitude", bounds.minLon)
        }
        val ids = categoryIds?.filterIsInstance<Number>()?.map { it.toInt() }
        if (ids != null && ids.isNotEmpty()) {
            query = query.`in`("category.id", ids.toTypedArray())
        }
        return query
    }
}
