package unnamed

import io.reactivex.Completable
import io.realm.RealmQuery
import ru.galnelio.data.model.parking.ParkingRealm
import ru.galnelio.data.repositoryimpl.parking.ParkingRepositoryImpl
import ru.galnelio.domain.usecase.sync.mapobjects.SyncParkingsUseCase

/**
 * Ends the paged parkings sync once every page is stored: removes the authorized city's stored
 * parkings that no page of this sync stamped with [sessionTime] (the server no longer has them).
 * The Int parameter is never read.
 */
class ParkingsSyncFinisher(
    @JvmField val useCase: SyncParkingsUseCase,
    @JvmField val sessionTime: Long,
    @JvmField val kind: Int
) : Function1<Any?, Completable> {

    override fun invoke(value: Any?): Completable {
        val repository = useCase.parkingRepository as ParkingRepositoryImpl
        return repository.dataProvider.deleteLocal(ParkingRealm::class.java) { query: RealmQuery<*> ->
            repository.filterByCity(query).notEqualTo("sessionId", sessionTime)
        }
    }
}
