/*
 * Maps a result for a reservation action. Index 0 checks a list of reservations, and any other
 * index turns the config into a reservation request.
 */
package unnamed

import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.reservation.Reservation

class ReservationFunction(private val owner: Action4, private val index: Int) : (Any?) -> Any? {

    override fun invoke(main: Any?): Any? {
        when(this.index) {
            0 -> {
                val tmp = owner as ReservationFinishCheckAction
                // A null reservationDto compares each id against null, and an empty list gives
                // false. Example: ids 3 and 7 with current id 7 give true, so
                // BeforeInitPaymentAction is returned.
                val reservationWitchCurrentIdIsActive = (main as List<Reservation>).map { it.id == tmp.state.reservationDto?.reservationId }.any { it }
                if (!reservationWitchCurrentIdIsActive) {
                    return ErrorAction(InternalError("Current reservation is finish"))
                } else {
                    return BeforeInitPaymentAction(owner.state)
                }
            }
            else -> {
                val dto = main as Config
                // Unless past reservations are allowed, the start sent is 0L rather than the
                // reservation's own start.
                val startTimeReservation = if (dto.features.isAllowPastReservation) (owner as ReservationInfo).reservationDto.start else 0L
                val current = owner as ReservationInfo
                return ReservationRequest(
                        current.reservationDto.zoneNumber,
                        current.reservationDto.vrp,
                        current.reservationDto.vehicleType,
                        current.reservationDto.vrpFormat,
                        current.reservationDto.durationInMinutes,
                        current.reservationDto.parkingId,
                        startTimeReservation
                )
            }
        }
    }

}
