/*
 * Mutable result of recomputing a reservation's cost: whether the money suffices, the sum, savings
 * and refill amount, and optional grants, intervals, limit and legal-entity details.
 */
package ru.galnelio.domain.entity.reservation

import ru.galnelio.domain.entity.legalentity.FailedLimit
import ru.galnelio.domain.entity.legalentity.LegalEntity
import ru.galnelio.domain.entity.legalentity.LegalEntityDriverInfo

/**
 * Every field has a default, so an empty instance reports not enough money and zero sums.
 */
class UpdatedCost(
        var enoughMoney: Boolean = false,
        var sum: Int = 0,
        var savingSum: Int = 0,
        var grants: List<ReservationGrant>? = null,
        var refillSum: Int = 0,
        var reservationIntervals: List<ReservationInterval>? = null,
        var parkingAllowed: Boolean? = null,
        var failedLimit: FailedLimit? = null,
        var legalEntityDriverInfo: LegalEntityDriverInfo? = null,
        var legalEntity: LegalEntity? = null
)
