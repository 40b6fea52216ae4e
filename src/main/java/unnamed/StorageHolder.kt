package unnamed

/**
 * Something that keeps its data in the app's local storage (LocalStorageHolder2 keeps the ids of
 * the cities the user has signed in to).
 */
interface StorageHolder
