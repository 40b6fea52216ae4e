/*
 * Store for the legend screen that hands its arguments to BaseStore with
 * LegendBootstrapper.INSTANCE as its fixed bootstrapper.
 */
package unnamed

class LegendStore
constructor (
    currentState : LegendState,
    reducer : ScreenReducers,
    actionSources : List<ActionSource>,
    sideEffects : List<Any>,
    bindActionSource : List<Any>,
    actionHandlers : List<Any>,
    errorHandler : ErrorHandler,
) : BaseStore(currentState, reducer, LegendBootstrapper.INSTANCE, errorHandler, sideEffects, actionSources, bindActionSource, actionHandlers)
