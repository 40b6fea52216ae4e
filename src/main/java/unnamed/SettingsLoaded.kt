package unnamed

/** The settings screen's list was built from the settings, config, city and account: it is shown. */
data class SettingsLoaded(val items: List<Any>, val hasEmail: Boolean) : SettingsAction()
