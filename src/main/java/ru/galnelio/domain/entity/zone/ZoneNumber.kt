/*
 * Maps text to a constant: only the exact string CONGESTIONCOMPARKING matches, and any other text,
 * including other casing, gives UNKNOWN.
 */
package ru.galnelio.domain.entity.zone

enum class ZoneNumber(private val text: String) {
    UNKNOWN("UNKNOWN"),
    CONGESTIONCOMPARKING("CONGESTIONCOMPARKING");

    companion object {
        fun fromString(text: String): ZoneNumber =
            when (text) {
                "CONGESTIONCOMPARKING" -> CONGESTIONCOMPARKING
                else -> UNKNOWN
            }
    }
}
