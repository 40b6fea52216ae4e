/*
 * A StorageSource pairing a storage key with the LocalStorage service it belongs to.
 */
package unnamed

class StorageConfig(val storageKey: String, val storageService: LocalStorage): StorageSource
