package unnamed

/** The Completable that completes at once, for a branch that has nothing to do. */
object CompletedCompletable {
    @JvmField
    val instance: io.reactivex.Completable = io.reactivex.Completable.complete()
}
