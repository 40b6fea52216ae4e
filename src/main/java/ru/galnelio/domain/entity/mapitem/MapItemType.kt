package ru.galnelio.domain.entity.mapitem

/** What a marker on the map stands for. */
enum class MapItemType {
    PARKING,
    PARKING_WITH_RESERVATION,
    PARKING_CLUSTER,
    CLUSTER,
    CLOSED,
    GATED,
    SIMPLE_GATED,
    SPECIAL_PARKING,
    PARKOMAT,
    TERMINAL,
    RESERVATION,
    ZONE;

    companion object {
        /** The type with this name ignoring case, or null for null or an unknown name. */
        @JvmStatic
        fun fromString(value: String?): MapItemType? =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
