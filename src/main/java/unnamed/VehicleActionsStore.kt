/*
 * Store for vehicle actions: a BaseStore that uses VehicleStoreMiddleware's shared instance and,
 * besides sources and side effects, also receives action handlers.
 */
package unnamed

class VehicleActionsStore(
    state: Any,
    reducer: Reducer,
    sideEffects: List<Any>,
    vehicleActionSources: List<ActionSource>,
    bindVehicleActionSources: List<Any>,
    actionHandlers: List<Any>,
    errorHandler: ErrorHandler
) : BaseStore(
    state,
    reducer,
    VehicleStoreMiddleware.instance,
    errorHandler,
    sideEffects,
    vehicleActionSources,
    bindVehicleActionSources,
    actionHandlers,
)
