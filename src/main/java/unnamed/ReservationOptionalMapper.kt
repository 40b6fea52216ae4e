/*
 * Maps an optional reservation to a reservation action, using the source given at construction,
 * which must be a ResponseEmptyReservationAction or the first cast throws.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.reservation.Reservation

internal class ReservationOptionalMapper(
    private val reservationSource: Any
) : Lambda<ReservationAction2>(1), Function1<OptionalValue<*>, ReservationAction2> {

    override fun invoke(reservationOptional: OptionalValue<*>): ReservationAction2 =
        when {
            (reservationSource as ResponseEmptyReservationAction).type == PayMethodInfo.PaymentType.INTERNAL_SMS.toString() ->
                SmsPaymentAction.INSTANCE
            // A present value replaces the source's own reservation; both branches keep the
            // source's parkingId.
            reservationOptional.isPresent -> SuccessfulStartReservationReturnAction(
                reservationOptional.get() as Reservation,
                reservationSource.parkingId
            )
            else -> SuccessfulStartReservationReturnAction(reservationSource.reservation, reservationSource.parkingId)
        }
}
