package unnamed

/** The subscription of a sync that is pending, to dispose when the sync is no longer wanted. */
typealias SyncSubscription = io.reactivex.disposables.Disposable
