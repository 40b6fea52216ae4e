package unnamed

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Body of an effect's stream that hands on the very action that triggered the effect: it emits
 * [action] once and completes. [kind] tells its uses apart (the commercial parking's successful
 * payment, the chosen pay method, ...); all behave the same but kind 3 (below).
 */
class ActionEmitterSource(@JvmField val action: Any, @JvmField val kind: Int) : ObservableOnSubscribe<Any> {

    /** The error screens' shared subject (ActionEffectLambda5), or null. */
    private var relay: ActionRelay? = null

    /**
     * Kinds 9 (ErrorAction2) and 10 (ErrorEffect), the payment histories' errors: the action's error
     * goes into [relay] (the screens' shared error subject) and the stream completes without an item.
     */
    constructor(action: Any, relay: ActionRelay, kind: Int) : this(action, kind) {
        this.relay = relay
    }

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val relay = relay
        if (relay != null) {
            relay.onNext(if (kind == 9) (action as ErrorAction2).error else (action as ErrorEffect).error)
            emitter.onComplete()
            return
        }
        if (kind == 3) {
            // The commercial parking's successful payment (PaymentFlowLambda 3, on PaymentSucceeded):
            // its payment screen learns of it through the pay output, as the refill's does. Handing
            // PaymentSucceeded on again would meet the same filter again, without end.
            (ComponentStore.getApplicationComponent() as ApplicationComponentImpl).payOutputSender.send(PayOutputResult.SUCCESSFUL)
            emitter.onComplete()
            return
        }
        emitter.onNext(action)
        emitter.onComplete()
    }
}
