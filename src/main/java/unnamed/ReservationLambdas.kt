package unnamed

import ru.galnelio.domain.entity.reservation.PastReservationInfo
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

    /** The payment screen's past reservation (MultiActionLambda2 25): the info the server answered; none fails the load. */
    @JvmField
    val INFO_PRESENT: (Any?) -> Any? = { (it as OptionalValue<*>).get() }

    /** The info as the Single that the cost step (ChainedFunction 16) continues from. */
    @JvmField
    val INFO_TO_RESULT: (Any?) -> Any? = { io.reactivex.Single.just(it as PastReservationInfo) }
}
