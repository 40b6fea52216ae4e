package unnamed

import io.realm.RealmQuery

/**
 * The local query of all the parkings of the authorized city, whatever their zone. [kind] 6 is the
 * only one the code builds.
 */
class ZoneTypeCountMapper(
    val repository: ParkingRepository,
    val kind: Int
) : Mapper2<RealmQuery<*>, RealmQuery<*>> {

    override fun apply(query: RealmQuery<*>): RealmQuery<*> = repository.filterByCity(query)
}
