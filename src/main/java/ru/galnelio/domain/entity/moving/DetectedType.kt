package ru.galnelio.domain.entity.moving

/**
 * What the user is doing, as the activity recognition reports it; [type] is the recognition's
 * code for it.
 */
enum class DetectedType(val type: Int) {
    IN_VEHICLE(0),
    ON_BICYCLE(1),
    ON_FOOT(2),
    STILL(3),
    UNKNOWN(4),
    TILTING(5),
    WALKING(7),
    RUNNING(8);

    companion object {
        /** The type with this code, UNKNOWN for any other code. */
        @JvmStatic
        fun fromType(type: Int): DetectedType = values().firstOrNull { it.type == type } ?: UNKNOWN
    }
}
