/*
 * Syncs the reservations that ended today, then reads the reservation with the given id from the
 * local store. The result is filtered, mapped twice and observed on the main thread. The local
 * read is chained with andThen, so it follows the sync, and a sync error ends the stream before
 * the read.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import ru.galnelio.data.model.reservation.ReservationRealm
import ru.galnelio.domain.usecase.reservation.GetReservationEndedTodayLocalByIdUseCase
import ru.galnelio.domain.usecase.sync.account.SyncReservationsEndedTodayUseCase

class SyncEndedTodayAction(
    val reservationId: Int,
    val getReservationUseCase: GetReservationEndedTodayLocalByIdUseCase,
    val syncUseCase: SyncReservationsEndedTodayUseCase
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val sync = syncUseCase.syncReservationsEndedToday(ReservationsEndedTodayParams())
        // getReservationUseCase must hold a ReservationRepositoryImpl, or the cast throws.
        val repository = getReservationUseCase.reservationRepository as ReservationRepositoryImpl
        // Local query selecting the reservation with the given id
        val query = RealmIdFilter(listOf(reservationId), 0)
        val localObject = repository.localDataSource.getLocalObject(
            ReservationRealm::class.java,
            query,
            repository.realmToEntityMapper
        )
        // Items failing the predicate are dropped, so the stream can end without emitting.
        val filtered = FilterObservable(
            sync.andThen(localObject),
            PredicateAdapter(15, ReservationSyncLambdas.filter),
            0
        )
        val mapped = MapObservable(filtered, FunctionAdapter(7, ReservationSyncLambdas.mapper), 1)
        val result = MapObservable(mapped, FunctionAdapter(8, ReservationSyncLambdas.resultMapper), 1)
        return SchedulerUtils.observeOnMainThread("mainThread()", result)
    }
}
