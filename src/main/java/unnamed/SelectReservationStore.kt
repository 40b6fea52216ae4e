/*
 * Reservation selection store that hands its dependencies to BaseStore with
 * ReservationActions.outputHandler as the initial action and adds no behaviour of its own. Its
 * bind action sources arrive as any Iterable and its handlers as a list of Any, both forwarded
 * unchanged.
 */
package unnamed

import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.reducer.SelectReservationReducer

class SelectReservationStore(
    currentState: SelectReservationState,
    reducer: SelectReservationReducer,
    sideEffects: List<@JvmSuppressWildcards SideEffect>,
    actionSources: List<@JvmSuppressWildcards ActionSource>,
    errorHandler: ErrorHandler,
    bindActionSources: @JvmSuppressWildcards Iterable<Any>,
    actionHandlers: List<@JvmSuppressWildcards Any>
) : BaseStore(
    currentState = currentState,
    reducer = reducer,
    initAction = ReservationActions.outputHandler,
    errorHandler = errorHandler,
    sideEffects = sideEffects,
    actionSources = actionSources,
    bindActionSources = bindActionSources,
    actionHandlers = actionHandlers
){

}
