package unnamed

/** The data store's preferences that can still be edited until they are frozen: [FlagHolder]. */
typealias EditablePreferences = FlagHolder
