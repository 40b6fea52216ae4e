package unnamed

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Body of a stream that needs no captured value; [kind] picks it: 0 completes at once, emitting
 * nothing (the first fines sync inside its interval).
 */
class StaticLambda(private val kind: Int) : ObservableOnSubscribe<Any?> {

    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        when (kind) {
            0 -> emitter.onComplete()
            else -> throw IllegalArgumentException("StaticLambda: no kind $kind")
        }
    }
}
