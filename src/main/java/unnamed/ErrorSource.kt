package unnamed

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/** The body of a completable that fails at once with [error]. */
class ErrorSource(@JvmField val error: Throwable) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        emitter.onError(error)
    }
}
