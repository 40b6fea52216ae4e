/*
 * Configures a BaseStore for vehicle state by passing its arguments in BaseStore's order, with
 * ProxyHolder.INSTANCE inserted third, and adds nothing else.
 */
package unnamed

class VehicleStateStore(
    state: VehicleState,
    reducer: ScreenReducers,
    sideEffects: List<Any>,
    vehicleActionSources: List<ActionSource>,
    bindVehicleActionSources: List<Any>,
    actionHandlers: List<Any>,
    errorHandler: ErrorHandler
) : BaseStore(
    state,
    reducer,
    ProxyHolder.INSTANCE,
    errorHandler,
    sideEffects,
    vehicleActionSources,
    bindVehicleActionSources,
    actionHandlers
)
