package unnamed

import ru.garrotor.fedfeaturelegalentity.coordinator.LegalEntityInternalCoordinator

/**
 * The legal entity vehicles screen's ways out, through its [VehicleOutput] (the legal entity
 * coordinator); [kind] picks which: 0 a vehicle was chosen (the add-vehicle source): it is handed
 * up to the parent of the legal entity flow, 1 back: the screen is closed.
 */
class OutputCallbackLambda(private val output: VehicleOutput, private val kind: Int) : (Any?, Any?) -> Any {

    override fun invoke(state: Any?, action: Any?): Any {
        val coordinator = output as LegalEntityInternalCoordinator
        when (kind) {
            0 -> {
                // The row picked (the list's LegalEntityVehicleItem) carries the vehicle.
                val vehicle = ((action as LegalEntityVehiclesAction.SelectVehicle).vehicle as LegalEntityVehicleItem).vehicle
                coordinator.legalEntityCoordinatorSender.sendToParent(
                    AddVehicle(vehicle, (state as VehicleState).legalEntityId, state.legalEntityName)
                )
            }
            else -> coordinator.router.exit()
        }
        return Unit
    }
}
