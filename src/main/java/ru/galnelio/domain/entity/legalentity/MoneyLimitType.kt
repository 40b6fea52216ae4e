/*
 * Defines limit period types and a lookup from a text name.
 */
package ru.galnelio.domain.entity.legalentity

enum class MoneyLimitType {
    DAILY,
    MONTHLY,
    UNKNOWN;

    companion object {

        fun getMoneyLimitType(limitName: String): MoneyLimitType {
            // Only "day" gives DAILY; any other name gives MONTHLY, so this lookup never returns
            // UNKNOWN.
            return when (limitName) {
                "day" -> DAILY
                else -> MONTHLY
            }
        }
    }
}
