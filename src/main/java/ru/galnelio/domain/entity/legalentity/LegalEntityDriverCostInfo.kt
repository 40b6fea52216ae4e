/*
 * Holds a driver's cost-check result; by default parking is allowed, money is enough and no limit
 * failed.
 */
package ru.galnelio.domain.entity.legalentity

data class LegalEntityDriverCostInfo(
    val legalEntityDriverInfo: LegalEntityDriverInfo? = null,
    val parkingAllowed: Boolean = true,
    val failedLimit: FailedLimit? = null,
    val enoughMoney: Boolean = true,
)
