package unnamed

/** The state of one preference on screen: its [key], its [value] and its [title]. */
data class PreferencesState(val key: String, val value: Any?, val title: String?)
