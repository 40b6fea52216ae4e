/*
 * Store for PhoneState built on BaseStore with the main action scheduler. It passes an empty list
 * where TabsStore passes action sources.
 */
package unnamed

class InputPhoneStore(
    currentState: PhoneState,
    reducer: ReducerDispatcher,
    sideEffects: List<Any>,
    bindActionSources: List<Any>,
    actionHandlers: List<Any>,
    errorHandler: ErrorHandler
) : BaseStore(
    currentState,
    reducer,
    ActionSchedulers.main(),
    errorHandler,
    sideEffects,
    emptyList(),
    bindActionSources,
    actionHandlers
)
