package unnamed

import ru.galnelio.domain.entity.comparking.Cost
import ru.galnelio.domain.entity.parking.ParkingSkeleton

/** The state of the parking payment screen. */
data class ParkingPaymentState(
    val parkingSkeleton: ParkingSkeleton?,
    val reservationDate: String?,
    val cost: Cost?,
    val selectedPosition: Int
)
