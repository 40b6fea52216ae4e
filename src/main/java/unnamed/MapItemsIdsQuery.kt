package unnamed

import io.realm.RealmQuery

/**
 * A Realm query filter that keeps the map items of the authorized city whose id is one of those
 * in [idsKey] ("[5],[7],": each id in brackets, followed by a comma).
 */
class MapItemsIdsQuery(val repository: MapItemsRepositoryImpl, val idsKey: String, val kind: Int) :
    (RealmQuery<*>) -> RealmQuery<*> {

    override fun invoke(query: RealmQuery<*>): RealmQuery<*> {
        val ids = idsKey.split(',')
            .map { it.trim().removePrefix("[").removeSuffix("]") }
            .filter { it.isNotEmpty() }
            .toTypedArray()
        return query.equalTo("cityId", repository.authorizedCityId).`in`("id", ids)
    }
}
