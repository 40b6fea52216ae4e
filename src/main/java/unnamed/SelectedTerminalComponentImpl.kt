package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturemap.selectedterminal.internal.presentation.SelectedTerminalViewController
import ru.garrotor.fedfeaturemap.selectedterminal.internal.presentation.store.bindactionsource.GetDistanceBindActionSource
import ru.garrotor.fedfeaturemap.selectedterminal.internal.presentation.store.sideeffect.AttachSelectedTerminalSideEffect
import ru.garrotor.fedfeaturemap.selectedterminal.internal.presentation.store.sideeffect.CloseSelectedTerminalPanelSideEffect

/**
 * The selected terminal panel's component (ComponentInstaller case 2): its store loads the
 * terminal, reports the panel's closing and the distance to the terminal; the panel view takes
 * a fresh view controller on that store from [viewControllerProvider].
 */
internal class SelectedTerminalComponentImpl(
    @JvmField val module: DefaultValue,
    @JvmField val dependencies: SelectedTerminalDependencies
) : SelectedTerminalComponent {

    private val appComponent = dependencies as AppComponentImpl

    private fun newStore(): SelectedTerminalStore = SelectedTerminalStore(
        SelectedTerminalState(true, null, 0),
        ScreenReducers(28),
        listOf<SideEffect>(
            AttachSelectedTerminalSideEffect(appComponent.getTerminalById()),
            CloseSelectedTerminalPanelSideEffect(appComponent.getSelectedTerminalOutput()),
        ),
        listOf(
            GetDistanceBindActionSource(GeoDistanceCalculator(), appComponent.getLocation(), appComponent.getLastLocation()),
        ),
        appComponent.getErrorHandler(),
    )

    override val viewControllerProvider: Provider<*> = Provider { SelectedTerminalViewController(newStore()) }
}
