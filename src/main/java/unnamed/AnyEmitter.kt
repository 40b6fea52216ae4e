package unnamed

import io.reactivex.CompletableEmitter
import io.reactivex.MaybeEmitter
import io.reactivex.ObservableEmitter
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Cancellable

/**
 * One emitter for every kind of source body: whichever emitter type a body of the app asks for
 * (RxJava's Observable/Single/Maybe/Completable emitters, [Emitter], [CompletionEmitter]), it gets
 * this one, which passes the signals on to the RxJava emitter of what is being created.
 * Values sent to a Single or Maybe end it with the first value; a Completable drops values; a
 * single result sent to an Observable is a value followed by completion.
 */
class AnyEmitter private constructor(
    private val observable: ObservableEmitter<Any?>?,
    private val single: SingleEmitter<Any?>?,
    private val maybe: MaybeEmitter<Any?>?,
    private val completable: CompletableEmitter?,
) : ObservableEmitter<Any?>, SingleEmitter<Any?>, MaybeEmitter<Any?>, CompletableEmitter, Emitter,
    CompletionEmitter {

    override fun onNext(value: Any) {
        when {
            observable != null -> observable.onNext(value)
            single != null -> single.onSuccess(value)
            maybe != null -> maybe.onSuccess(value)
        }
    }

    override fun onSuccess(value: Any) {
        when {
            observable != null -> {
                observable.onNext(value)
                observable.onComplete()
            }
            single != null -> single.onSuccess(value)
            maybe != null -> maybe.onSuccess(value)
            else -> completable!!.onComplete()
        }
    }

    override fun onComplete() {
        when {
            observable != null -> observable.onComplete()
            single != null -> single.tryOnError(NoSuchElementException("The source completed without a value"))
            maybe != null -> maybe.onComplete()
            else -> completable!!.onComplete()
        }
    }

    override fun onError(error: Throwable) {
        when {
            observable != null -> observable.onError(error)
            single != null -> single.onError(error)
            maybe != null -> maybe.onError(error)
            else -> completable!!.onError(error)
        }
    }

    override fun tryOnError(error: Throwable): Boolean = when {
        observable != null -> observable.tryOnError(error)
        single != null -> single.tryOnError(error)
        maybe != null -> maybe.tryOnError(error)
        else -> completable!!.tryOnError(error)
    }

    override fun setDisposable(disposable: Disposable?) {
        observable?.setDisposable(disposable)
        single?.setDisposable(disposable)
        maybe?.setDisposable(disposable)
        completable?.setDisposable(disposable)
    }

    override fun setCancellable(cancellable: Cancellable?) {
        observable?.setCancellable(cancellable)
        single?.setCancellable(cancellable)
        maybe?.setCancellable(cancellable)
        completable?.setCancellable(cancellable)
    }

    override fun isDisposed(): Boolean = when {
        observable != null -> observable.isDisposed
        single != null -> single.isDisposed
        maybe != null -> maybe.isDisposed
        else -> completable!!.isDisposed
    }

    override fun serialize(): ObservableEmitter<Any?> = if (observable != null) of(observable.serialize()) else this

    companion object {
        @JvmStatic
        fun of(emitter: ObservableEmitter<Any?>) = AnyEmitter(emitter, null, null, null)

        @JvmStatic
        fun of(emitter: SingleEmitter<Any?>) = AnyEmitter(null, emitter, null, null)

        @JvmStatic
        fun of(emitter: MaybeEmitter<Any?>) = AnyEmitter(null, null, emitter, null)

        @JvmStatic
        fun of(emitter: CompletableEmitter) = AnyEmitter(null, null, null, emitter)
    }
}
