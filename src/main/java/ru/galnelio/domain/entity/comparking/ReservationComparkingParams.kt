/*
 * Groups a parking reservation's details; only startTime and cost have no default, so every
 * constructor call must supply both.
 */
package ru.galnelio.domain.entity.comparking

import unnamed.DateTime

class ReservationComparkingParams (
        var parkingId: Int = 0,
        var parkingDocNumber: String = "",
        var parkingName: String = "",
        var startTime: DateTime,
        var tariffInfo: String? = null,
        var cost: Cost
)
