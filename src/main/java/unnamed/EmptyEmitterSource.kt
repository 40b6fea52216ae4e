package unnamed

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Body of a stream of the payment store's effects that has no action to send: it completes at
 * once. [kind] tells its uses apart (the grant payment's effect, the default effect); all complete
 * the same way.
 */
class EmptyEmitterSource(@JvmField val kind: Int) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        emitter.onComplete()
    }
}
