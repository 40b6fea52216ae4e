/*
 * Data-layer cost record with amounts and duration as Ints, times as unparsed strings, and the
 * state as a domain CostState.
 */
package ru.galnelio.data.model.comparking

import ru.galnelio.domain.entity.comparking.CostState

data class CostEntity(
    var cost: Int,
    var costTime: String,
    var startTime: String,
    var stopTime: String,
    var departureTime: String,
    var duration: Int,
    var sumToPay: Int,
    var commission: Int,
    var state: CostState
)
