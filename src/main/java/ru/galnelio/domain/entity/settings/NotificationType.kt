package ru.galnelio.domain.entity.settings

/**
 * Subjects the user can get sms or email notifications about; the name is the key of the
 * subject in the account's "notifications" object.
 */
enum class NotificationType {
    FINE;

    companion object {
        /** The type with this name, or null for null or an unknown name. */
        @JvmStatic
        fun fromString(value: String?): NotificationType? = values().firstOrNull { it.name == value }
    }
}
