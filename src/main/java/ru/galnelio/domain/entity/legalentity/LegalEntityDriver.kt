/*
 * Combines optional driver info and limit set with a vehicle count defaulting to zero.
 */
package ru.galnelio.domain.entity.legalentity

data class LegalEntityDriver(
    val legalEntityDriverInfo: LegalEntityDriverInfo? = null,
    val limitSet: LimitSet? = null,
    val vehiclesCount: Int = 0,
)
