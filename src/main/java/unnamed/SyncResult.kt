package unnamed

/** The outcome of a failed sync of fines: the error kept ([SyncFailed]) or dropped ([SyncEmpty]). */
sealed class SyncResult
