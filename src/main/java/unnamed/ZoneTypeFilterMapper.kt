package unnamed

import io.realm.RealmQuery

/**
 * The local query of the parkings of the authorized city whose zone is of one of [zoneTypes]
 * (each compared by its text, as ZoneRealm keeps it). The code builds it with [kind] 1 (the parking search) and 2 (the parking counts).
 */
class ZoneTypeFilterMapper(
    val repository: ParkingRepository,
    val zoneTypes: List<*>,
    val kind: Int
) : Mapper2<RealmQuery<*>, RealmQuery<*>> {

    override fun apply(query: RealmQuery<*>): RealmQuery<*> {
        val types = zoneTypes.map { it.toString() }.toTypedArray()
        return repository.filterByCity(query).and().`in`("zone.type", types)
    }
}
