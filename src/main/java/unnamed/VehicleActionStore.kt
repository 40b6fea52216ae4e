package unnamed

/**
 * Store for vehicle-related actions, starting from the stores' start action (AppStore.Started).
 */
class VehicleActionStore(state: SelectingPaymentAccountsState, reducer: ReducerDispatcher, sideEffects: List<Any>, vehicleActionSources: List<ActionSource>, bindVehicleActionSources: List<Any>, actionHandlers: List<Any>, errorHandler: ErrorHandler) : BaseStore(state, reducer, AppStore.Started, errorHandler, sideEffects, vehicleActionSources, bindVehicleActionSources, actionHandlers)
