/*
 * Maps a provider string to a provider kind; matching is exact and case-sensitive, and any other
 * value gives UNKNOWN.
 */
package ru.galnelio.domain.entity.fine

enum class FineProvider{
    TPRS,
    FINES_STORAGE,
    UNKNOWN;

    companion object {
        fun fromString(provider: String): FineProvider = when(provider) {
            "tprs" -> TPRS
            "finesStorage" -> FINES_STORAGE
            else -> UNKNOWN
        }
    }
}
