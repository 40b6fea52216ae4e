/*
 * Wraps the builder in a Single that computes and emits the next action from the state and action
 * on each subscription.
 */
package unnamed

import ru.galnelio.corepayment.internal.domain.RefillPayParamsBuilder

class RefillPayEffect2(
    private val builder: RefillPayParamsBuilder,
) : Function2<PayState, RefillPayAction, Any> {
    override fun invoke(state: PayState, action: RefillPayAction): Any {
        return Single.create<RefillPayAction> { emitter ->
            val newAction = builder.build(state, action)
            emitter.onSuccess(newAction)
        }
    }
}
