/*
 * Holds a reservation with its default flag and optional vehicle name and color; equality covers
 * all four.
 */
package unnamed

import ru.galnelio.domain.entity.reservation.Reservation

public data class CurrentReservation(
    public val isDefault: Boolean,
    public val reservation: Reservation,
    public val vehicleName: String?,
    public val vehicleColor: Int?,
)
