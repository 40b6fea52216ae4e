package unnamed

/**
 * Exposes the given LocalStorage as a StorageHolder.
 */
class LocalStorageHolder2 constructor(
    private val localStorageService: LocalStorage
) : StorageHolder
