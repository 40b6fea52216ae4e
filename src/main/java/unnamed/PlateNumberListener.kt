package unnamed

import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.view.EditVehicleFragment
import ru.galnelio.domain.entity.account.VehicleType

/**
 * Dispatches a number change to the fragment's controller when the plate number differs from the last one.
 */
internal class PlateNumberListener(
    val screen: EditVehicleFragment,
    val hasDefaultFlag: Boolean,
    val type: VehicleType,
) : PlateTextListener {
    override fun onPlateChanged(extractedValue: String, formattedValue: String, isFilled: Boolean) {
        // Spaces are stripped so that formatting changes alone do not count as a new number.
        val plateNumber = extractedValue.replace(" ", "")
        // Dispatch only on a real change; the label is updated either way, so repeated identical
        // input dispatches once.
        if (!VrpMatcher.isSame(screen.stateLabel, plateNumber)) {
            screen.viewController.dispatch(
                VehicleEvent.NumberChanged(plateNumber, hasDefaultFlag, type, isFilled)
            )
        }
        screen.stateLabel = plateNumber
    }
}
