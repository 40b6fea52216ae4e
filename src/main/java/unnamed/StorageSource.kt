package unnamed

/**
 * A place in the local storage: a key and the storage it is kept in (StorageConfig).
 */
interface StorageSource
