package ru.galnelio.domain.entity.comparking

/**
 * State of a commercial parking session as the server reports it: STARTED (parked, may be paid
 * up), FREE (free of charge), anything else UNKNOWN.
 */
enum class CostState {
    STARTED,
    FREE,
    UNKNOWN;

    companion object {
        @JvmStatic
        fun fromString(value: String?): CostState =
            values().firstOrNull { it != UNKNOWN && it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
