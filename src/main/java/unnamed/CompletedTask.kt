package unnamed

import io.reactivex.Completable

/**
 * A completable that completes at once and does nothing: the step used where nothing is left to do.
 */
object CompletedTask {
    @JvmField
    val INSTANCE: Completable = Completable.complete()
}
