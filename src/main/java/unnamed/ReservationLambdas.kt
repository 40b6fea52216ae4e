package unnamed

import ru.galnelio.domain.entity.reservation.Reservation

/** The steps of the select-reservation panel's load (ReactiveEpicFunction 2): the local read of one reservation. */
object ReservationLambdas {

    /** Lets through only a local read that found the reservation. */
    @JvmField
    val filterReservation: (Any?) -> Boolean = { (it as OptionalValue<*>).isPresent }

    /** The reservation that the local read found. */
    @JvmField
    val mapReservation: (Any?) -> Any? = { (it as OptionalValue<*>).value as Reservation }

    /** The fix-parking screen's reservations ended today (UiLambda 21: the local list once read). */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val endedTodayMapper: (Any?) -> Any? = { FixParkingReservationsLoaded(it as List<Reservation>) }
}
