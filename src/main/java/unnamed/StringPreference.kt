package unnamed

/** One string setting of the app's key-value store: the value stored under [key]. */
class StringPreference(
    val localStorageService: LocalStorageService,
    val key: String
)
