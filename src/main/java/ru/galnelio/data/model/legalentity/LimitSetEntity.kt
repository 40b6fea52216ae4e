/*
 * Bundles a legal entity's limit set: a vehicle flag, zone numbers, nested money limits and
 * schedule.
 */
package ru.galnelio.data.model.legalentity

data class LimitSetEntity @JvmOverloads constructor(
    val _id: String? = null,
    val legalEntityId: String? = null,
    val vehiclesLimited: Boolean = false,
    val zoneNumbers: List<String> = emptyList(),
    val moneyLimits: MoneyLimitEntity? = null,
    val schedule: ScheduleEntity? = null
)
