package unnamed

import ru.galnelio.domain.entity.reservation.Cost
import ru.galnelio.domain.entity.reservation.ReservationDto

/**
 * Renewal screen: the [cost] of the renewal was calculated for the reservation [reservationDto]
 * (ScreenMessageLambda 13 maps a cost answer to it, from the renewal state it was asked for).
 */
data class RenewalCostChanged(
    val cost: Cost,
    val reservationDto: ReservationDto,
) : AccountUiAction()
