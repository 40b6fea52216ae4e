package unnamed

/** The Completable that completes at once: the start of a chain of completables built with andThen. */
object CompletableEmpty {
    @JvmField
    val INSTANCE: io.reactivex.Completable = io.reactivex.Completable.complete()
}
