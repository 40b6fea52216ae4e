package unnamed

/**
 * Uses a no-op action source by default; behaviour comes from the reducer, side effects and the
 * supplied action sources. Two screens keep theirs in it: the account's vehicles (VehiclesState,
 * VehicleScreenReducer) and a legal entity's vehicles (VehicleState, ScreenReducers 19).
 */
class VehicleStore(
    currentVehicleState: Any,
    vehicleReducer: Reducer,
    sideEffects: List<Any>,
    vehicleActionSources: List<ActionSource>,
    bindVehicleActionSources: List<Any>,
    errorHandler: VehicleErrorHandler
) : BaseStore(
    currentVehicleState,
    vehicleReducer,
    VehicleNoOpSource,
    errorHandler,
    sideEffects,
    vehicleActionSources,
    bindVehicleActionSources
)
