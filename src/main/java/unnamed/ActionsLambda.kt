/*
 * Turns a two-argument function call into one of three observables built around the store, with
 * switchId picking the callback each observable wraps; invoke casts its arguments and hands them
 * to createObservable.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ActionsLambda(
    @JvmField val store: ScreenLifecycle,
    @JvmField val switchId: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    fun createObservable(state: BenefitsState, action: AdapterAction3): Observable<*> {
        // Branch 1 needs the action to be an AdapterItemAction or the cast throws, and the default
        // branch passes the action and store to ActionEmitterCallback in the reverse order.
        when (switchId) {
            0 -> {
                val callback = TaggedCallback(store, 22)
                return CreatedObservable(callback, 2)
            }
            1 -> {
                action as AdapterItemAction
                val callback = ActionEmitterCallback(store, action)
                return CreatedObservable(callback, 2)
            }
            else -> {
                val callback = ActionEmitterCallback(action, store)
                return CreatedObservable(callback, 2)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        // An argument of the wrong type throws ClassCastException here, before any observable is
        // built.
        return createObservable(p1 as BenefitsState, p2 as AdapterAction3)
    }
}
