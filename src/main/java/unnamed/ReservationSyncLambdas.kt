package unnamed

import ru.galnelio.domain.entity.reservation.Reservation

/**
 * The steps of the completed reservation's load ([SyncEndedTodayAction]): the stored reservation
 * comes as an [OptionalValue]; only a present one goes on ([filter]), it is taken out ([mapper])
 * and becomes the screen's [SetReservationAction] ([resultMapper]).
 */
object ReservationSyncLambdas {

    @JvmField
    val filter: (Any?) -> Boolean = { (it as OptionalValue<*>).isPresent() }

    @JvmField
    val mapper: (Any?) -> Any? = { (it as OptionalValue<*>).get() as Reservation }

    @JvmField
    val resultMapper: (Any?) -> Any? = { SetReservationAction(it as Reservation) }
}
