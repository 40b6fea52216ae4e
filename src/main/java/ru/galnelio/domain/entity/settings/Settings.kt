package ru.galnelio.domain.entity.settings

/**
 * The user's app settings as the settings screen shows them; each value stays null until it is
 * read from storage.
 */
data class Settings(
    var language: Language? = null,
    var notifyParkingHasExpired: Boolean? = null,
    var notifyParkingFifteenMinutes: Boolean? = null,
    var notifyWhenAwayFromParkingPlace: Boolean? = null,
    var showRadar: Boolean? = null,
    var forDisabled: Boolean? = null,
    var showCongestion: Boolean? = null,
    var userSettingNotification: List<SettingsNotification> = emptyList()
)
