package ru.galnelio.domain.entity.settings

/**
 * Local reminders the app schedules about a parking reservation. The name is also the first
 * field of a reminder's id ("ReminderParkingHasExpired_42").
 */
enum class PushNotificationType {
    ReminderParkingFifteenMinutesToEnd,
    ReminderParkingHasExpired,
    ReminderParkingGeofenceIsActive,
    ReminderParkingGeofenceOut;

    companion object {
        /** The type with this name, or null for null or an unknown name. */
        @JvmStatic
        fun fromString(value: String?): PushNotificationType? = values().firstOrNull { it.name == value }
    }
}
