package unnamed

/**
 * A store made of the parts that its feature's component hands it (the main screen's, the grant
 * payment's, the password restoring's): its first state, reducer and error handler, its side
 * effects, action sources and bind action sources. It starts with [Started], for which the
 * reducers leave the state as it is.
 */
class AppStore(
    state: Any,
    reducer: Reducer,
    errorHandler: ErrorHandler,
    sideEffectSources: List<Any> = emptyList(),
    action: List<ActionSource> = emptyList(),
    bindAction: List<Any> = emptyList(),
) : BaseStore(state, reducer, Started, errorHandler, sideEffectSources, action, bindAction) {

    /** The action that the store starts with. */
    object Started
}
