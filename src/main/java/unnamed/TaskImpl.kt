package unnamed

/**
 * The sync job that a syncher scheduler runs (the account sync, or the cleanup of expired
 * reservations), built from its two use cases: another name of [SyncTask].
 */
typealias TaskImpl = SyncTask
