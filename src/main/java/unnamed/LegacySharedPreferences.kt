package unnamed

/** The preference store of the app's old versions, which [SettingsMigrator] empties. */
typealias LegacySharedPreferences = android.content.SharedPreferences
