package unnamed

/**
 * Completable that runs [source] and, when it fails, the completable that [fn] gives for the error (onErrorResumeNext);
 * kind 3 instead runs, for the value of [source], the completable that [fn] gives for it (flatMapCompletable).
 */
class CompletableOperator(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredCompletable() {

    override fun build() = if (kind == 3) RxInterop.chainCompletable(source, fn) else RxInterop.completable(source).onErrorResumeNext { error ->
        when (val next = RxInterop.call(fn, error)) {
            is io.reactivex.CompletableSource -> io.reactivex.Completable.wrap(next)
            else -> io.reactivex.Completable.complete()
        }
    }
}
