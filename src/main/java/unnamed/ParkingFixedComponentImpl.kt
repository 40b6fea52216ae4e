package unnamed

import javax.inject.Provider
import ru.garrotor.fixparking.parkingfixed.internal.presentation.store.actionhandlers.OutputActionHandler
import ru.garrotor.fixparking.parkingfixed.internal.presentation.store.actionsources.GetConfigActionSource
import ru.garrotor.fixparking.parkingfixed.internal.presentation.store.actionsources.GetDefaultColorActionSource
import ru.garrotor.fixparking.parkingfixed.internal.presentation.store.actionsources.GetVehiclesActionSource
import ru.garrotor.fixparking.parkingfixed.internal.presentation.viewcontroller.ParkingFixedViewController

/**
 * The parking-fixed screen's component, which ParkingFixedComponentProvider keeps: each view
 * controller gets a new store over the screen's three sources (config, the two plates' vehicles,
 * the city's default colour) whose actions go on to [output].
 */
class ParkingFixedComponentImpl(
    override val appComponent: ApplicationComponentImpl,
    output: ConfigInstance,
    oldVrp: String,
    newVrp: String
) : ParkingFixedFragmentComponent, ParkingFixedDependencies {

    override val viewControllerProvider: Provider<ParkingFixedViewController> = Provider {
        ParkingFixedViewController(
            StateStore2(
                ParkingFixedState(null, true, null, null, null, false, false, -1),
                ReducerDispatcher(26),
                appComponent.getErrorHandler(),
                emptyList(),
                listOf(
                    GetConfigActionSource(appComponent.getConfigLocalUseCase()),
                    GetVehiclesActionSource(appComponent.getAccountLocalUseCase(), oldVrp, newVrp),
                    GetDefaultColorActionSource(appComponent.getActualCity())
                ),
                emptyList(),
                listOf(OutputActionHandler(output))
            )
        )
    }
}
