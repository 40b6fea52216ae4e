/*
 * Groups zone, schedule and money limits; every field has a default, so an instance can be built
 * with no arguments and id stays null.
 */
package ru.galnelio.domain.entity.legalentity

data class LimitSet(
    val id: String? = null,
    val vehiclesLimited: Boolean = false,
    val zoneNumbers: List<String> = emptyList(),
    val dailyMoneyLimits: Int = 0,
    val monthlyMoneyLimits: Int = 0,
    val scheduleDaysOfWeek: List<Int> = emptyList(),
    val startTime: Long = 0,
    val endTime: Long = 0,
)
