package unnamed

/**
 * Wires the legend screen into BaseStore with the fixed LegendBootstrapper instance.
 */
class LegendStore
constructor (
    currentState : LegendState,
    reducer : ScreenReducers,
    actionSources : List<*>,
    sideEffects : List<*>,
    bindActionSource : List<*>,
    actionHandlers : List<*>,
    errorHandler : ErrorHandler,
) : BaseStore(currentState, reducer, LegendBootstrapper.INSTANCE, errorHandler, sideEffects, actionSources, bindActionSource, actionHandlers)
