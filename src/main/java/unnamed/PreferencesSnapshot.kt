package unnamed

/** One preference as read: its [key], its [value] and the [title] it is shown under. */
data class PreferencesSnapshot(val key: String, val value: Any?, val title: String?)
