/*
 * Holds the daily and monthly money caps used by a limit set; both default to zero.
 */
package ru.galnelio.data.model.legalentity

data class MoneyLimitEntity @JvmOverloads constructor(
    val daily: Int = 0,
    val monthly: Int = 0
)
