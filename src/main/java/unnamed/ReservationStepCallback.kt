package unnamed

import ru.garrotor.fedfeaturemap.selectreservation.internal.domain.usecase.CancelWithUpdateReservationUseCase
import ru.galnelio.domain.entity.reservation.Reservation

/**
 * A step of the reservation cancel (ReservationStateMapper2, kind 3). Kind 8: among the stored
 * reservations, the one being cancelled, as an optional (empty when it is gone, which the cancel
 * answers with ReservationIsNullException).
 */
internal class ReservationStepCallback(
    val useCase: CancelWithUpdateReservationUseCase,
    val reservation: Reservation,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        8 -> OptionalValue.of((value as List<*>).firstOrNull { (it as Reservation).id == reservation.id })
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
