package unnamed

import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.screen.EditVehicleScreen
import ru.garrotor.fedfeaturevehicles.internal.presentation.ui.screen.VehiclesScreen
import ru.galnelio.domain.entity.account.VehicleType

class VehiclesActionHandler(
    val router: Router3,
    val vehiclesCoordinatorSender: VehicleSelectRouter,
    val vehicleActionSender: VehicleOutputSender
) : ActionHandler2(), VehicleSelectOutput, Coordinator {

    /**
     * Takes what the parent sends through the vehicles' inner mediator. Action types not listed
     * here are ignored without navigating anywhere.
     */
    override fun handle(action: Any) {
        when (action) {
            is AddVehicleAction -> router.navigateTo(
                EditVehicleScreen(
                    "",
                    InformationAboutAbonement(""),
                    VehicleType.UNKNOWN
                )
            )
            is OpenVehicleEditAction -> router.navigateTo(
                EditVehicleScreen(
                    "",
                    action.source,
                    VehicleType.UNKNOWN
                )
            )
            is ShowVehiclesAction -> router.navigateTo(VehiclesScreen())
            is SelectVehicleForAbonnementAction -> router.navigateTo(
                VehiclesScreen(VehicleSelectMode.PARKING)
            )
            is SelectVehiclesForParkingOpenAction -> router.navigateTo(
                VehiclesScreen(
                    VehicleSelectMode.RESERVATION,
                    action.zoneNumber,
                    action.vrp
                )
            )
            is ChangeVehicleLegalEntityForEdit -> {
                // The vehicle is read once so that the sent action and the replaced screen refer
                // to the same vehicle.
                val vehicle = action.vehicle
                // The change is sent before the screen is replaced, so the output receives it even
                // though the current screen is then dropped.
                vehicleActionSender.sendAction(
                    ChangeVehicleLegalEntity(
                        vehicle,
                        action.legalEntityName
                    )
                )
                // Back to the editor that opened the legal entity's screens (the first on the stack),
                // then replaceScreen swaps it out instead of pushing one, so going back (or saving)
                // skips the legal entity steps; the edit screen is reopened as an existing vehicle
                // using the same plate number and type.
                router.backTo(EditVehicleScreen(vehicle.vrp, DefaultTransformer2.INSTANCE, vehicle.type))
                router.replaceScreen(EditVehicleScreen(vehicle.vrp, DefaultTransformer2.INSTANCE, vehicle.type))
            }
        }
    }
}
