package unnamed

import ru.galnelio.domain.entity.reservation.Reservation

/**
 * The user's parking reservations, kept on the device and loaded from the server.
 */
interface ReservationRepository {

    /** Removes every stored reservation. */
    fun deleteAllFromRealm(): Completable

    /** One page of the reservations that ended today. */
    fun getReservationsEndedToday(params: ReservationsEndedTodayParams): Single<ReservationsPage>

    /** Remembers which reservations ended today. */
    fun saveReservationsEndedToday(ids: List<Int>): Completable

    /** The stored reservations; each list is emitted again when they change. */
    fun getActualReservationsLocal(): Observable<List<Reservation>>

    /** The stored reservation of the vehicle [vrp] at the parking, if any. */
    fun getReservationLocalObject(parkingId: Int, vrp: String): Observable<OptionalValue<Reservation>>

    /** Forgets the reservation ids kept for reminders under [key]. */
    fun removeAllNotificationType(key: String): Completable

    /** The stored reservations, for the map. */
    val reservations: Observable<List<Reservation>>

    /** Removes stored reservations that ended before [now] (milliseconds). */
    fun deleteExpiredReservations(now: Long)

    /** Removes stored reservations that are too old to show at [now] (milliseconds). */
    fun deleteOutdatedReservations(now: Long)
}
