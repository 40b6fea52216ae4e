/*
 * Answers each pay state and action with a single of RefillPayParamsSideEffect built from them and
 * the params builder, as an Event.
 */
package unnamed

import ru.galnelio.corepayment.internal.domain.RefillPayParamsBuilder

class ActionEffectFactory3(
    private val paramsBuilder: RefillPayParamsBuilder,
 ) : (PayState, Action) -> Single<Event> {

    override fun invoke(state: PayState, action: Action): Single<Event> {
        // An action that is not a PayAction throws ClassCastException here.
        return RxCreate.single(RefillPayParamsSideEffect(action as PayAction, state, paramsBuilder, 1)).cast(Event::class.java)
    }
}
