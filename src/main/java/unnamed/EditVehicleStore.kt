/*
 * Store for editing a vehicle that forwards everything to BaseStore.
 */
package unnamed

import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.reducer.EditVehicleReducer

/**
 * EffectProcessor is passed as a fixed value, not as a constructor argument.
 */
class EditVehicleStore(currentState: CurrentEditVehicleState, reducer: Reducer, errorHandler: ErrorHandler, sideEffects: List<Any>, actionSources: List<ActionSource>, bindActionSources: List<BindActionSource>, actionHandlers: Iterable<Any>) : BaseStore(currentState, reducer, EffectProcessor, errorHandler, sideEffects, actionSources, bindActionSources, actionHandlers) {
}
