package unnamed

import io.reactivex.Single
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.usecase.account.GetAccountVehicleUseCase
import ru.galnelio.domain.usecase.vehicle.UpdateVehicleUseCase

/**
 * The edit-vehicle store's effects of (state, action); [kind] picks which: 2 checks that the entered
 * plate is not one of the account's vehicles yet, 3 saves the vehicle of the state.
 */
class SideEffectFactory(
    private val useCase: Any,
    private val argument: Any,
    private val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(state: Any?, action: Any?): Any? = when (kind) {
        2 -> {
            // The tap carries the plate, label and STS number as entered (CheckVehicle); the check
            // answers VehicleNotExistsAction or SaveError for an existing plate.
            val entered = when (action) {
                is CheckVehicle -> OnSaveVehicleClicked(action.vrp, action.label, action.sts)
                else -> action as OnSaveVehicleClicked
            }
            // The vehicle being edited is not another vehicle with its plate: it is left out of the check.
            val edited = (state as EditVehicleState).vehicle
            (useCase as GetAccountVehicleUseCase).buildUseCaseObservable()
                .firstOrError()
                .map { vehicles -> MultiActionLambda(entered, argument, 21).resolveVehicleOrError((((vehicles as? OptionalValue<*>)?.value ?: vehicles) as List<Vehicle>).filterNot { edited != null && VrpNormalizer.isSameVrp(it.vrp, edited.vrp) }) }
        }
        else -> {
            val editState = state as EditVehicleState
            // The checked plate (VehicleNotExistsAction) is saved with what the user entered.
            val action = (action as? VehicleNotExistsAction)?.let { OnSaveVehicleClicked(it.vehiclePlate, it.label, it.sts) } ?: action
            val vrp = (action as? OnSaveVehicleClicked)?.vrp ?: editState.vrp
            val vehicle = Vehicle()
            vehicle.vrp = vrp
            vehicle.label = (action as? OnSaveVehicleClicked)?.label ?: editState.label
            vehicle.type = editState.vehicleType
            vehicle.color = editState.vehicleColor
            // The STS number is saved as the vehicle's registration document.
            val sts = (action as? OnSaveVehicleClicked)?.sts ?: editState.sts
            (useCase as UpdateVehicleUseCase)
                .updateVehicle(vehicle, editState.vehicle, editState.isVehicleByDefault, false, sts)
                .andThen(Single.just<Any>(VehicleSavedState(vrp, editState.addAndEditVehicleParams)))
                .onErrorReturn { SaveError(it) }
        }
    }
}
