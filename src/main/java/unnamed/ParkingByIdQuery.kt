package unnamed

import io.realm.RealmQuery

/**
 * The local query of one stored parking: the one whose "id" is [parkingId]. [repository] is the
 * parking repository that asks; [kind] only tells the call sites apart.
 */
class ParkingByIdQuery(val repository: Any?, val parkingId: Int, val kind: Int) : Mapper2<RealmQuery<*>, RealmQuery<*>> {

    override fun apply(param: RealmQuery<*>): RealmQuery<*> = param.equalTo("id", parkingId)
}
