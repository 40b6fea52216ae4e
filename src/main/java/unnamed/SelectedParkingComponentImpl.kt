package unnamed

import javax.inject.Provider
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.usecase.analytics.AnalyticsComPaymentStartFlowUseCase
import ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.store.actionsource.GetConfigActionSource
import ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.store.actionsource.GetCurrentCityActionSource
import ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.store.actionsource.UserLocationActionSource
import ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.store.bindactionsource.ParkingDataLoadedBindActionSource
import ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.store.sideeffect.HandleButtonClicksSideEffect
import ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.store.sideeffect.HandlerAdapterItemClickListenerSideEffect
import ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.store.sideeffect.ParkingIdDiffSideEffect
import ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.view.viewcontroller.SelectedParkingViewController

/**
 * The selected parking panel's component, built by SelectedParkingComponentHolder's hook, as the
 * light panel's (SelectedParkingLiteComponentImpl): the store takes the parking that the main
 * screen hands the panel (its input, [selectedParkingInputProvider]), loads it with the config,
 * follows the city, the user's location and the panel's dragging; its side effects are those of
 * StoreProviderFactory's selected-parking branch. The panel view gets the view controller on that
 * store and the listener of its rows' clicks, which the controller takes over.
 */
internal class SelectedParkingComponentImpl(
    override val coreComponent: ApplicationComponentImpl
) : SelectedParkingComponent {

    private val clickListener = DelegatingCallback()

    private val draggableActionSource = ClickEventsSubject()

    private val viewController: SelectedParkingViewController by lazy {
        val app = coreComponent
        val store = SelectedParkingStore(
            SelectedParkingState(
                null, true, false, false, DetailLevel.MIDDLE, false, false, null, null, null,
                Config()
            ),
            StoreReducer(25),
            listOf(
                HandleButtonClicksSideEffect(
                    app.getParkingMap(),
                    AnalyticsComPaymentStartFlowUseCase(app.analyticsRepositoryProvider.get() as AnalyticsRepository)
                ),
                ParkingIdDiffSideEffect(),
                HandlerAdapterItemClickListenerSideEffect()
            ),
            listOf<ActionSource>(
                draggableActionSource,
                GetConfigActionSource(app.getConfigUseCase()),
                app.selectedParkingInputProvider.get(),
                GetCurrentCityActionSource(app.getAuthorizedCityUseCase()),
                UserLocationActionSource(app.getLocation(), app.getLastLocation())
            ),
            listOf(ParkingDataLoadedBindActionSource(app.getParkingByIdRemote(), app.getConfigLocal())),
            app.getErrorHandler()
        )
        SelectedParkingViewController(
            store,
            app.draggableListenersModificator.get() as DraggableListenersModificator,
            draggableActionSource,
            clickListener
        )
    }

    override val viewControllerProvider: Provider<SelectedParkingViewController> = Provider { viewController }

    override val adapterItemClickListenerProvider: Provider<Callback> = Provider { clickListener }
}
