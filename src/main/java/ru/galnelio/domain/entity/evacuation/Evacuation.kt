/*
 * Mutable aggregate tying a CarStatus, an EvacuationVehicle and dates to optional Accruals.
 */
package ru.galnelio.domain.entity.evacuation

import java.util.Date

class Evacuation(
    var violationDate: Date,
    var vehicleIssuingDate: Date?,
    var carStatus: CarStatus,
    var vehicle: EvacuationVehicle,
    var article: String,
    var address: String,
    var initiator: Initiator,
    var specialParking: SpecialParking,
    var accruals: List<Accruals>?
)
