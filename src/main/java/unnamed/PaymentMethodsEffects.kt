/*
 * A two-argument function that maps the payment-methods state and an adapter action to a Single.
 * Both invoke branches call create, so kind only matters there.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class PaymentMethodsEffects(val store : PaymentMethodsOutput, val kind : Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1:Any?, p2:Any?) : Any? {
        return when (kind) {
            0 -> this.create(
                    p1 as PaymentMethodsState, p2 as AdapterAction)
            else -> this.create(
                    p1 as PaymentMethodsState, p2 as AdapterAction)
        }
    }

    fun create(state : PaymentMethodsState, action : AdapterAction) : Single<*> {
        return when (kind) {
            // Kind 0 ignores the action and builds its task from the state.
            0 -> ActionSingle2 (PaymentMethodsTask (state, store, 12), 0)
            else -> {
                // Other kinds need an item-click action, and any other action type throws.
                action as AdapterItemClickListenerAction
                ActionSingle2 (PaymentMethodsTask (action, store, 13), 0)
            }
        }
    }
}
