package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturemap.selectedparkomat.internal.presentation.SelectedParkomatViewController
import ru.garrotor.fedfeaturemap.selectedparkomat.internal.presentation.store.bindactionsource.GetDistanceBindActionSource
import ru.garrotor.fedfeaturemap.selectedparkomat.internal.presentation.store.sideeffect.AttachSelectedParkomatSideEffect
import ru.garrotor.fedfeaturemap.selectedparkomat.internal.presentation.store.sideeffect.CloseSelectedParkomatPanelSideEffect

/**
 * The selected parkomat panel's component (ComponentInstaller case 1): its store loads the
 * parkomat, reports the panel's closing and the distance to the parkomat; the panel view takes a
 * fresh view controller on that store from [getViewControllerProvider].
 */
internal class SelectedParkomatComponentImpl(
    @JvmField val module: DefaultValue,
    @JvmField val dependencies: SelectedParkomatDependencies
) : SelectedParkomatComponent, DaggerComponent {

    private val appComponent = dependencies as AppComponentImpl

    private fun newStore(): SelectedParkomatStore = SelectedParkomatStore(
        SelectedParkomatState(true, null, 0),
        ScreenReducers(27),
        listOf<SideEffect>(
            CloseSelectedParkomatPanelSideEffect(appComponent.getSelectedParkomatOutput()),
            AttachSelectedParkomatSideEffect(appComponent.getParkomatByIdLocal()),
        ),
        listOf(
            GetDistanceBindActionSource(GeoDistanceCalculator(), appComponent.getLocation(), appComponent.getLastLocation()),
        ),
        appComponent.getErrorHandler(),
    )

    private val viewControllerProvider: Provider<*> = Provider { SelectedParkomatViewController(newStore()) }

    override fun getViewControllerProvider(): Provider<*> = viewControllerProvider
}
