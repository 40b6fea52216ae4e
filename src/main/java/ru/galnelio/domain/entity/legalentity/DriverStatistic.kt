/*
 * Holds daily and monthly counts, both zero when not given.
 */
package ru.galnelio.domain.entity.legalentity

data class DriverStatistic(
    val daily: Int = 0,
    val monthly: Int = 0,
)
