package unnamed

import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.domain.entity.reservation.Reservation

/**
 * Steps of the map's object selection by id (EffectDispatcher 0): the local lookups give an
 * [OptionalValue]; only a present one passes (`...ResultFilter`) and is unwrapped
 * (`...ResultMapper`); after the hop to the main thread the object is checked once more before it
 * is focused: a parking as it is, a reservation only when it names its parking.
 */
object MapItemLambdas {

    private val isPresent: (Any?) -> Any? = { (it as OptionalValue<*>).isPresent }

    private val unwrap: (Any?) -> Any? = { (it as OptionalValue<*>).value }

    @JvmField val parkingResultFilter = isPresent
    @JvmField val parkingResultMapper = unwrap
    @JvmField val parkingFilter: (Any?) -> Any? = { it is Parking }

    @JvmField val reservationResultFilter = isPresent
    @JvmField val reservationResultMapper = unwrap
    @JvmField val reservationFilter: (Any?) -> Any? = { (it as Reservation).parkingId != null }

    @JvmField val reservationParkingResultFilter = isPresent
    @JvmField val reservationParkingResultMapper = unwrap
    @JvmField val reservationParkingFilter: (Any?) -> Any? = { it is Parking }

    /**
     * The full map's stored map items (zoom 11 and below, MultiActionLambda 2; an [OptionalValue]
     * list) as a plain list; none stored: an empty one.
     */
    @JvmField val toMapItems: (Any?) -> Any? = { (it as OptionalValue<*>).orNull() as List<*>? ?: emptyList<Any?>() }
}
