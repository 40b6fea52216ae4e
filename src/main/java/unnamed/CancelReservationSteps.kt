package unnamed

import ru.galnelio.domain.entity.reservation.Reservation

/**
 * The steps of the select-reservation panel's cancel (ReservationStateMapper2, kind 3) before the
 * cancel request: the reservations just reloaded from the server, their ids, and the stored ones of
 * those ids that did not end today (ReservationUseCaseLambda 0).
 */
object CancelReservationSteps {

    /** The reservations that the reload stored (the reload answers them as an optional list). */
    @JvmField
    val mapResponse: (Any?) -> Any? = { (it as OptionalValue<*>).value.toReservations() }

    /** The reloaded list, as it came. */
    @JvmField
    val checkResponse: (Any?) -> Any? = { it as List<*> }

    /** The ids of the reloaded reservations. */
    @JvmField
    val checkReservations: (Any?) -> Any? = { (it as List<*>).map { reservation -> (reservation as Reservation).id } }

    /** The stored reservations that the local read found (an optional list). */
    @JvmField
    val mapReservations: (Any?) -> Any? = { (it as OptionalValue<*>).value.toReservations() }

    /** The found reservations, passed on. */
    @JvmField
    val handleError: (Any?) -> Any? = { it as List<*> }

    private fun Any?.toReservations(): List<Reservation> = when (this) {
        is List<*> -> filterIsInstance<Reservation>()
        null -> emptyList()
        else -> listOf(this as Reservation)
    }
}
