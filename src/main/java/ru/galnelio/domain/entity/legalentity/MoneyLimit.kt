/*
 * Pairs a limit type with its limit and spent amount; defaults are UNKNOWN and zeros.
 */
package ru.galnelio.domain.entity.legalentity

data class MoneyLimit(
    val moneyLimitType: MoneyLimitType = MoneyLimitType.UNKNOWN,
    val moneyLimit: Int = 0,
    val moneySpent: Int = 0
)
