package unnamed

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Emits the one action that follows a finished effect of a store, then completes; [kind] picks the
 * action: 16 the main store's "nothing to report" once the config version is kept, 21 the profile's
 * "account deactivated", 22 the full-name screen's "saved", 23 the city screen's empty result once
 * the user was signed out.
 */
class ActionEmitterLambda(@JvmField val kind: Int) : ObservableOnSubscribe<Any?> {

    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        val action: Any = when (kind) {
            16 -> IgnoreAppAction.INSTANCE
            21 -> DeactivatedEvent
            22 -> EditFullNameSuccess
            else -> ActionResult.Empty
        }
        emitter.onNext(action)
        emitter.onComplete()
    }
}
