package unnamed

/**
 * The device's object store as the local data stores see it; [RealmProvider] is the one the app
 * uses (the stores cast to it to write).
 */
interface LocalService
