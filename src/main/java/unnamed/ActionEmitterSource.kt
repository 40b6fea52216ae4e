package unnamed

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Body of an effect's stream that hands on the very action that triggered the effect: it emits
 * [action] once and completes. [kind] tells its uses apart (the commercial parking's successful
 * payment, the chosen pay method, ...); all behave the same.
 */
class ActionEmitterSource(@JvmField val action: Any, @JvmField val kind: Int) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        emitter.onNext(action)
        emitter.onComplete()
    }
}
