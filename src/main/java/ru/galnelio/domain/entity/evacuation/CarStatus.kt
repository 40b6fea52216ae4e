/*
 * Maps text codes to car status values, and toString gives back the code.
 */
package ru.galnelio.domain.entity.evacuation

enum class CarStatus(val text: String) {
    UNKNOWN("unknown"),
    EVACUATED("evacuated"),
    /**
     * This code is camelCase, unlike the others, so it must match keptOnSpecialParking exactly.
     */
    KEPT_ON_SPECIAL_PARKING("keptOnSpecialParking"),
    VIOLATION_CLOSED("violationClosed"),
    CANCELED("canceled");

    override fun toString(): String {
        return text
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Evacuated" falls to UNKNOWN; toString of any
         * constant maps back to itself.
         */
        fun fromString(text: String): CarStatus {
            return when (text) {
                "evacuated" -> EVACUATED
                "keptOnSpecialParking" -> KEPT_ON_SPECIAL_PARKING
                "violationClosed" -> VIOLATION_CLOSED
                "canceled" -> CANCELED
                else -> UNKNOWN
            }
        }
    }
}
