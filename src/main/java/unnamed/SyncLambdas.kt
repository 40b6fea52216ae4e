package unnamed

import io.reactivex.Completable

/**
 * Steps of the map-objects sync (ChainedFunction kind 28). Each sync task already stores its objects
 * and removes the stale ones, so the per-sync steps only complete once the task's result has come.
 */
object SyncLambdas {

    @JvmField
    val onZonesSynced: (Any?) -> Completable = { Completable.complete() }

    @JvmField
    val onParkomatsSynced: (Any?) -> Completable = { Completable.complete() }

    @JvmField
    val onTerminalsSynced: (Any?) -> Completable = { Completable.complete() }

    /** Keeps the parkings pages that came back (a present result). */
    @JvmField
    val parkingPagesCheck: (Any?) -> Boolean = { page -> (page as OptionalValue<*>).isPresent }
}
