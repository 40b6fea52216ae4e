package unnamed

import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.reducer.SelectReservationReducer

/**
 * Reservation selection store; its output handler comes from ReservationActions, and the action
 * bindings may be any Iterable rather than a List.
 */
class SelectReservationStore(
    currentState: SelectReservationState,
    reducer: SelectReservationReducer,
    sideEffects: List<@JvmSuppressWildcards SideEffect<State, Action>>,
    actionSources: List<@JvmSuppressWildcards EmitterSource>,
    errorHandler: ErrorHandler,
    bindActionSources: @JvmSuppressWildcards Iterable<Function1<Lifecycle, Completable>>,
    actionHandlers: List<@JvmSuppressWildcards ActionHandler<State, Action>>
) : BaseStore<SelectReservationState, ReducerAction, State, Action, SelectReservationReducer>(
    initialState = currentState,
    reducer = reducer,
    outputHandler = ReservationActions.outputHandler,
    errorHandlers = errorHandler,
    sideEffects = sideEffects,
    actionSources = actionSources,
    actionBindings = bindActionSources,
    actionHandlers = actionHandlers
){

}
