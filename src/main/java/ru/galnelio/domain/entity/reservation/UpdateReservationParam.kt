/*
 * Carries the inputs for changing an existing reservation; only vehicleType may be null.
 */
package ru.galnelio.domain.entity.reservation

data class UpdateReservationParam(
        val reservationId: Int,
        val duration: Int,
        val zoneNumber: String,
        val start: Long,
        val vrp: String,
        val vehicleType: String?
)
