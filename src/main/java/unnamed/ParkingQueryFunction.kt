package unnamed

import io.realm.RealmQuery

/** A Realm query filter of the stored parkings of [repository]; kind 3 keeps those of the authorized city. */
class ParkingQueryFunction(val repository: ParkingRepository, val kind: Int) : Mapper2<RealmQuery<*>, RealmQuery<*>> {

    override fun apply(query: RealmQuery<*>): RealmQuery<*> = when (kind) {
        3 -> repository.filterByCity(query)
        else -> query
    }
}
