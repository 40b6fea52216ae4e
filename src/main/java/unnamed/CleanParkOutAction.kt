package unnamed

import io.reactivex.functions.Action
import ru.galnelio.data.model.parking.ParkingRealm

/**
 * Clears the park-out time of every stored parking of the authorized city, in one transaction.
 */
class CleanParkOutAction(private val repository: ParkingRepository) : Action {

    override fun run() {
        RealmProvider.RealmWrite { realm ->
            val query = repository.filterByCity(realm.where(ParkingRealm::class.java).isNotNull("parkOutDate"))
            for (parking in query.findAll()) {
                (parking as ParkingRealm).parkOutDate = null
            }
        }.execute()
    }
}
