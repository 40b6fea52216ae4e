/*
 * Maps reason code strings to enum constants; each constant stores its own name as its string
 * value.
 */
package ru.galnelio.domain.entity.reservation

@Suppress("EnumEntryName")
enum class PastReservationNotAllowedReason (val value: String) {
    INNER_RESERVATION("INNER_RESERVATION"),
    CROSSED_RESERVATION("CROSSED_RESERVATION"),
    OUTER_RESERVATION("OUTER_RESERVATION"),
    UNKNOWN("UNKNOWN");

    companion object {

        @JvmStatic
        fun fromString(value: String): PastReservationNotAllowedReason = when (value) {
            "INNER_RESERVATION" -> INNER_RESERVATION
            "CROSSED_RESERVATION" -> CROSSED_RESERVATION
            "OUTER_RESERVATION" -> OUTER_RESERVATION
            else -> UNKNOWN
        }
    }
}
