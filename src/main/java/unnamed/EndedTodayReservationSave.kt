package unnamed

import io.reactivex.Completable
import ru.galnelio.data.model.reservation.ReservationRealm

/**
 * The ended-today sync's keeping of one reservation, prepared with [options]
 * (SyncReservationsEndedTodayUseCase.prepare): [execute] stores the row (or replaces the stored one
 * of its id) in one write when subscribed to.
 */
class EndedTodayReservationSave(private val options: SyncOptions) {

    fun execute(reservation: ReservationRealm): Completable {
        reservation.setEndedToday(options.endedToday)
        return RealmProvider.RealmWrite { it.insertOrUpdate(reservation) }.toCompletable()
    }
}
