package unnamed

/**
 * The app's preference-backed key-value storage, as the storage streams and the chat bot
 * integration read it: the one storage implementation, [LocalStorageImpl].
 */
typealias PreferenceStorage = LocalStorageImpl

/** Adds [value] to the string set stored under [key] (the storage streams call it by this name). */
fun PreferenceStorage.addStringToSet(key: String, value: String) = addToStringSet(key, value)
