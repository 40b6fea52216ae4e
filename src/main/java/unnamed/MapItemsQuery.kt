package unnamed

import io.realm.RealmQuery

/**
 * A Realm query filter of the map item stores of [repository]: kind 1 keeps the GeoJSON layers and
 * kind 2 the map items of the authorized city.
 */
class MapItemsQuery(val repository: MapItemsRepositoryImpl, val kind: Int) : (RealmQuery<*>) -> RealmQuery<*> {

    override fun invoke(query: RealmQuery<*>): RealmQuery<*> = when (kind) {
        1, 2 -> query.equalTo("cityId", repository.authorizedCityId)
        else -> query
    }
}
