package unnamed

/**
 * Fixes the state type to ParkingState2 and always uses ScreenStateMapper.
 */
class ScreenStore(
        currentState : ParkingState2, reducer : Reducer, errorHandler : ErrorHandler,
        sideEffects : Iterable<*>, actionSources : Iterable<*>, bindActionSources : Iterable<*>)
        : BaseStore (currentState, reducer, ScreenStateMapper,
        errorHandler, sideEffects, actionSources, bindActionSources)
