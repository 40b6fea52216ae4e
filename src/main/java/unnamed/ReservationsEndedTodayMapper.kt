/*
 * Acts as a one-argument function whose behaviour mode fixes. Modes 0 and 1 convert a
 * ReservationWrapper to its model and run it through the use case with fresh SyncOptions. Any
 * other mode takes a list of strings and deletes local ReservationRealm records.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.data.model.reservation.ReservationRealm
import ru.galnelio.domain.entity.reservation.ReservationWrapper
import ru.galnelio.domain.usecase.sync.account.SyncReservationsEndedTodayUseCase

class ReservationsEndedTodayMapper(
    val useCase: SyncReservationsEndedTodayUseCase,
    val mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun map(reservationWrapper: ReservationWrapper) =
        useCase.prepare(SyncOptions()).execute(ReservationConverters.toModel(reservationWrapper))

    override fun invoke(t: Any?): Any? {
        when (mode) {
            0 -> return map(t as ReservationWrapper)
            1 -> return map(t as ReservationWrapper)
            else -> {
                val currentList = t as List<String?>
                val repository = useCase.reservationRepository as ReservationRepositoryImpl
                return repository.localDataSource
                    .deleteLocal(ReservationRealm::class.java,
                        if (currentList?.size?.let { it > 0 } == true)
                            RealmIdFilter(currentList, 10)
                        else ActionFactory(22)
                    )
            }
        }
    }
}
