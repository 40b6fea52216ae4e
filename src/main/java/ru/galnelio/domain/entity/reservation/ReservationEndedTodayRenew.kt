/*
 * Bundles data for renewing a reservation that ended today: the driver (nullable), the
 * reservation, the account and the duration are fixed, while cost, limit set and failed limit are
 * nullable and can be reassigned after construction.
 */
package ru.galnelio.domain.entity.reservation

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.legalentity.FailedLimit
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import ru.galnelio.domain.entity.legalentity.LimitSet

data class ReservationEndedTodayRenew(
    val legalEntityDriver: LegalEntityDriver?,
    val reservationEndedToday: ReservationEndedToday,
    val account: Account,
    val duration: Int,
    var cost: Cost?,
    var limitSet: LimitSet?,
    var failedLimit: FailedLimit?
)
