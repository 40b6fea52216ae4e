/*
 * Immutable data class holding reservation selection state; its generated equals and hashCode
 * cover all seventeen properties.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle

data class SelectReservationState(
    val isLoading: Boolean,
    val formattedVrp: String,
    val zoneNumber: String,
    val vehicle: Vehicle?,
    val isDefaultVehicle: Boolean,
    val timeLeft: Long,
    val isTimeChanged: Boolean,
    val reservationId: Int,
    val timezone: String,
    val formattedReservationEnd: String,
    val reservationEnd: Long,
    val isReservationIdChanged: Boolean,
    val isTapPanel: Boolean,
    val isClickCancel: Boolean,
    val isClickOpenRenewal: Boolean,
    val isUpdateReservationEnd: Boolean,
    val defaultVehicleColor: Int
)
