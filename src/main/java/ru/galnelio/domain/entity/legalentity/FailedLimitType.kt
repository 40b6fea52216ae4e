/*
 * Lists the kinds of failed limit and converts each to and from a camel-case string name.
 */
package ru.galnelio.domain.entity.legalentity

enum class FailedLimitType {
    ZONE_NUMBER,
    SCHEDULE,
    VRP,
    MONEY,
    OTHER,
    UNKNOWN;

    companion object {
        /**
         * The match is exact and case-sensitive, so "Money" or any unlisted name gives UNKNOWN.
         */
        fun getFailedLimitType(limitName: String): FailedLimitType =
            when (limitName) {
                "zoneNumber" -> ZONE_NUMBER
                "schedule" -> SCHEDULE
                "vrp" -> VRP
                "money" -> MONEY
                "other" -> OTHER
                else -> UNKNOWN
            }

        /**
         * This is the inverse of getFailedLimitType, so each value survives a round trip;
         * "unknown" maps back to UNKNOWN through the else branch.
         */
        fun toString(failedLimitType: FailedLimitType): String =
            when (failedLimitType) {
                UNKNOWN -> "unknown"
                ZONE_NUMBER -> "zoneNumber"
                SCHEDULE -> "schedule"
                VRP -> "vrp"
                MONEY -> "money"
                OTHER -> "other"
            }
    }
}
