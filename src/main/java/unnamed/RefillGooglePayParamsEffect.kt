package unnamed

import ru.galnelio.corepayment.internal.domain.RefillPayParamsBuilder

/**
 * The Google Pay counterpart of [ActionEffectFactory3]: builds a refill's pay params from the
 * Google Pay token of the action ([GetParamsWithTokenAction]) and the state's pay method
 * ([RefillPayParamsSideEffect] variant 0).
 */
class RefillGooglePayParamsEffect(
    private val paramsBuilder: RefillPayParamsBuilder,
 ) : (PayState, Action) -> Single<Event> {
    /**
     * Each call wraps one RefillPayParamsSideEffect in a new Single for the given action and
     * state.
     */
    override fun invoke(state: PayState, action: Action): Single<Event> {
        return RxCreate.single(RefillPayParamsSideEffect(action as PayAction, state, paramsBuilder, 0)).cast(Event::class.java)
    }
}
