/*
 * A BaseStore for ParkingState2 whose state mapper is always ScreenStateMapper. Every other
 * constructor argument is passed straight through.
 */
package unnamed

class ScreenStore(
        currentState : ParkingState2, reducer : Reducer, errorHandler : ErrorHandler,
        sideEffects : Iterable<Any>, actionSources : Iterable<ActionSource>, bindActionSources : Iterable<Any>)
        : BaseStore (currentState, reducer, ScreenStateMapper,
        errorHandler, sideEffects, actionSources, bindActionSources)
