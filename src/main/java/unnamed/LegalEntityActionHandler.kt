/*
 * A two-mode callback on the legal entity coordinator's router. Mode 0 ignores both arguments and
 * exits. Any other mode reads the selected view model's name and id and navigates to that entity's
 * vehicles screen.
 */
package unnamed

import ru.garrotor.fedfeaturelegalentity.coordinator.LegalEntityInternalCoordinator
import ru.garrotor.fedfeaturelegalentity.legalentityvehicles.LegalEntityVehiclesScreen

class LegalEntityActionHandler(
    val coordinator: Coordinator,
    val switchId: Int,
) : (VehicleState, ViewModelsSource) -> Unit {

    override fun invoke(p1: VehicleState, p2: ViewModelsSource) {
        when (switchId) {
            0 -> (coordinator as LegalEntityInternalCoordinator)
                .router
                .exit()

            else -> run {
                // Non-zero modes require p2 to be a ViewModelAction; any other argument makes this
                // cast throw.
                val vm = (p2 as ViewModelAction).viewModel

                val ownerName = vm.legalEntityName
                val ownerId = vm.id

                (coordinator as LegalEntityInternalCoordinator)
                    .router
                    .navigateTo(
                        LegalEntityVehiclesScreen(
                            ownerId,
                            ownerName
                        )
                    )
            }
        }
    }
}
