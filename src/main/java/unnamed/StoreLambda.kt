package unnamed

import io.reactivex.disposables.Disposable

/**
 * The callbacks with which a [BaseStore] follows one of its action sources: [kind] 2 is told of
 * the subscription (the store keeps the observer itself, in its action handler map, and disposes
 * it from there), 3 dispatches an action, 4 hands an error to the store's error handler.
 */
class StoreLambda(val store: BaseStore, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            2 -> p1 as Disposable
            3 -> store.actionSubject.onNext(p1!!)
            4 -> store.errorHandler.handleError(p1 as Throwable)
            else -> throw IllegalArgumentException("StoreLambda kind $kind")
        }
    }
}
