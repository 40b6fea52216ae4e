/*
 * Wires the nearest-parkings panel from the application component. It builds one store from an
 * empty initial map state, action sources, bind action sources, side effects and action handlers,
 * then one view controller over that store, and exposes them through providers that the panel view
 * reads. The same relay objects are registered as store action sources and handed to the view as
 * click listeners, so their clicks become store actions. Store and controller are lazy: nothing is
 * built until the view-controller or timer provider is first read.
 */
package unnamed

import android.view.View
import ru.galnelio.domain.entity.location.LocationPermissionStatus
import javax.inject.Provider
import ru.galnelio.domain.usecase.account.GetAccountContextUseCase
import ru.galnelio.domain.usecase.account.GetAccountContextWithLastContextUseCase
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.reservation.GetActualReservationsLocalUseCase
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCaseObservable
import ru.garrotor.fedfeaturemap.nearestreservation.internal.domain.GetParkingsWithDistanceByRadiusUseCase
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.actionhandler.MenuClickActionHandler
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.actionhandler.VehiclesClickActionHandler
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.actionsource.GetDefaultVehicleColorActionSource
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.actionsource.GetNotificationsCountActionSource
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.actionsource.LocationActionSource
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.bindactionsource.ClickItemBindActionSource
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.bindactionsource.CurrentReservationBindActionSource
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.bindactionsource.GetNearestParkingBindActionSource
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.sideeffect.CheckPermissionSideEffect
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.sideeffect.MapObjectClickProcessingSideEffect
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.sideeffect.OpenSettingsPermissionSideEffect
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.sideeffect.SearchClickSideEffect
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.sideeffect.UpdateTimezoneSideEffect
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.viewcontroller.NearestReservationViewController

/**
 * The nearest parkings panel's component (ComponentSetupLambda case 28). One store per component:
 * it follows the user's location, the current reservation, the nearest parkings and the panel's
 * dragging, and the clicks of the search button and of the "enable location" text (the two click
 * listeners that the panel view sets are those action sources); the panel view gets the view
 * controller on that store and the timer's dependencies, whose end reaches the controller.
 */
internal class NearestPanelComponentImpl(
    @JvmField val module: PanelModule,
    @JvmField val dependencies: NearestPanelDependencies
) : NearestPanelComponent {

    /**
     * The dependencies are cast to the application component implementation, so any other
     * NearestPanelDependencies fails here with a ClassCastException when the component is created.
     */
    private val appComponent = dependencies as AppComponentImpl

    /**
     * Created eagerly and shared: this one object is both a store action source and the search
     * button's click listener (searchClickListenerProvider).
     */
    private val searchClickAction = SearchClickAction()

    /**
     * The same sharing for the enable-location text: this relay is a store action source and the
     * listener from requestPermissionClickListenerProvider.
     */
    private val requestPermissionClickAction = ViewClickRelay()

    /**
     * Given both to the store as an action source and to the view controller, so whatever the
     * controller pushes into it reaches the store.
     */
    private val draggableActionSource = ClickEventsSubject()

    /** The account with its actual reservations, built from the app's account and reservation repositories. */
    private val accountContext = GetAccountContextUseCase(
        GetActualReservationsLocalUseCase(appComponent.reservationRepositoryProvider.get(), appComponent.getTimeManager()),
        GetAccountLocalUseCase(appComponent.accountRepositoryProvider.get())
    )

    /**
     * Built once, on first read; the initial state holds an empty string, undefined location
     * permission, empty lists, a null value, the minimum detail level, false, and the counters 0,
     * -1 and 0, in that positional order.
     */
    private val store: NearestReservationStore by lazy {
        // Read once and shared by three side effects (map object click, open settings, search
        // click) and by both action handlers.
        val clickOutput = appComponent.getClickOutput()
        // Arguments in order: initial state, reducers (kind 24), action sources, bind action
        // sources, side effects, action handlers, error handler.
        NearestReservationStore(
            MapState2(
                "",
                LocationPermissionStatus.UNDEFINED,
                emptyList(),
                emptyList(),
                null,
                DetailLevel.MINIMUM,
                false,
                emptyList(),
                emptyList(),
                0,
                -1,
                0
            ),
            ScreenReducers(24),
            listOf<ActionSource>(
                LocationActionSource(appComponent.getLocation(), appComponent.getLastLocation()),
                requestPermissionClickAction,
                searchClickAction,
                draggableActionSource,
                GetNotificationsCountActionSource(appComponent.getNewsLocal(), appComponent.getFinesAndEvacuationsCount()),
                GetDefaultVehicleColorActionSource(appComponent.getActualCity())
            ),
            listOf<BindActionSource>(
                CurrentReservationBindActionSource(appComponent.getResourceManager(), GetAccountContextWithLastContextUseCase(accountContext)),
                ClickItemBindActionSource(),
                GetNearestParkingBindActionSource(
                    GetParkingsWithDistanceByRadiusUseCase(appComponent.getParkingsByBounds()),
                    NEAREST_PARKING_RADIUS,
                    GetHandicappedFilterUseCaseObservable(
                        appComponent.appSettingsRepositoryProvider.get(),
                        appComponent.getAuthorizedCityUseCase()
                    )
                )
            ),
            listOf<SideEffect>(
                CheckPermissionSideEffect(appComponent.checkLocationPermission()),
                MapObjectClickProcessingSideEffect(clickOutput),
                OpenSettingsPermissionSideEffect(clickOutput),
                UpdateTimezoneSideEffect(appComponent.getConfigLocal()),
                SearchClickSideEffect(clickOutput)
            ),
            listOf<Any>(
                MenuClickActionHandler(clickOutput),
                VehiclesClickActionHandler(clickOutput)
            ),
            appComponent.getErrorHandler()
        )
    }

    /**
     * Also lazy, and reading it builds the store first. It shares draggableActionSource and
     * accountContext with the store's sources; the modificator taken from the app component is
     * cast and fails if it is another type.
     */
    private val viewController: NearestReservationViewController by lazy {
        NearestReservationViewController(
            store,
            appComponent.draggableListenersModificator.get() as DraggableListenersModificator,
            draggableActionSource,
            accountContext
        )
    }

    /**
     * Every call returns the one lazily built controller.
     */
    val viewControllerProvider: Provider<NearestReservationViewController> = Provider { viewController }

    /**
     * Unlike the controller provider, each call builds new TimerDependencies. Its callback wraps
     * the controller, so a finished timer reaches it, and reading this provider first builds the
     * controller and store.
     */
    val nearestUiCreatorProvider: Provider<TimerDependencies> = Provider {
        TimerDependencies(
            appComponent.getTimeManager(),
            appComponent.getResourceManager(),
            appComponent.getCurrencyResolver(),
            TimerFinishedCallback(viewController)
        )
    }

    /**
     * Returns the eagerly created relay, the same instance the store listens to.
     */
    val searchClickListenerProvider: Provider<View.OnClickListener> = Provider { searchClickAction }

    /**
     * Returns the same relay that is registered as the store's second action source.
     */
    val requestPermissionClickListenerProvider: Provider<View.OnClickListener> = Provider { requestPermissionClickAction }

    companion object {
        /** How far from the user the nearest parkings are looked for, in metres. */
        const val NEAREST_PARKING_RADIUS = 1000f
    }
}
