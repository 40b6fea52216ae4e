package unnamed

/**
 * Uses a no-op action source by default; behaviour comes from the reducer, side effects and the
 * supplied action sources.
 */
class VehicleStore(
    currentVehicleState: VehiclesState,
    vehicleReducer: VehicleScreenReducer,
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
