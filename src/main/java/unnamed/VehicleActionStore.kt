/*
 * Store for selecting payment accounts that passes its state, reducer, side effects, sources and
 * handlers to BaseStore with EmptyStoreAction.
 */
package unnamed

class VehicleActionStore(state: SelectingPaymentAccountsState, reducer: ReducerDispatcher, sideEffects: List<Any>, vehicleActionSources: List<ActionSource>, bindVehicleActionSources: List<Any>, actionHandlers: List<Any>, errorHandler: ErrorHandler) : BaseStore(state, reducer, EmptyStoreAction, errorHandler, sideEffects, vehicleActionSources, bindVehicleActionSources, actionHandlers)
