package unnamed

/**
 * The app's key-value store ([LocalStorage]) under the name that the repositories and the
 * notification resolver inject it by.
 */
interface LocalStorageService : LocalStorage
