package unnamed

/** The app's preference-backed key-value storage ([LocalStorageImpl]), under the name that its readers cast it to. */
typealias PreferencesStorage = LocalStorageImpl
