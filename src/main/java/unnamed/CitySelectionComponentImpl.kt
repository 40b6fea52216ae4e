package unnamed

import io.reactivex.disposables.Disposables

import javax.inject.Provider

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.rx2.asObservable

import ru.garrotor.fedfeaturecityselection.internal.store.CitySelectionStore as CitySelectionFlowStore
import ru.garrotor.fedfeaturecityselection.internal.store.FedCitySelectionAction
import ru.garrotor.fedfeaturecityselection.internal.store.FedCitySelectionState
import ru.garrotor.fedfeaturecityselection.internal.store.actionhandler.OnSelectionCityActionHandler
import ru.garrotor.fedfeaturecityselection.internal.store.actionsource.GetCurrentReservationsActionSource
import ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource.CheckLocationEnabledBindActionSource
import ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource.CityLogoutBindActionSource
import ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource.LeaveCityBindActionSource
import ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource.RequestPermissionsBindActionSource
import ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource.SaveSelectedCityBindActionSource
import ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource.UserLocationBindActionSource
import ru.garrotor.fedfeaturecityselection.internal.store.sideeffect.GetCitiesSideEffect
import ru.garrotor.fedfeaturecityselection.internal.store.sideeffect.GetSavedCitiesSideEffect
import ru.garrotor.fedfeaturecityselection.internal.store.sideeffect.OpenSettingsPermission
import ru.garrotor.fedfeaturecityselection.internal.view.CitySelectionFragment
import ru.garrotor.fedfeaturecityselection.internal.viewcontroller.CitySelectionViewController
import ru.galnelio.domain.usecase.city.SaveAuthorizedCityUseCase

/**
 * The city selection screen's component (ComponentSetupLambda case 14): builds the screen's store
 * (the cities, the saved ones, the user's location and permissions, leaving or signing out of a
 * city) and injects the view controller and the error handler into the fragment.
 */
class CitySelectionComponentImpl(
    val module: NavigationModule,
    dependencies: CitySelectionDependencies,
) : CitySelectionComponent {

    val appComponent: AppComponent = dependencies as AppComponent

    /**
     * The coroutine store of the city list, the saved cities, the user's location and permissions,
     * and leaving or signing out of a city: it gets every action of the screen's store.
     */
    val flowStoreProvider: Provider<CitySelectionFlowStore> = Provider {
        val applicationConfig = appComponent.getApplicationConfig()
        CitySelectionFlowStore(
            FedCitySelectionState(),
            listOf(
                GetCitiesSideEffect(
                    applicationConfig, appComponent.getCitiesUseCase(), appComponent.getCityToViewModelMapper(),
                    appComponent.getCitiesWithDistanceUseCase(), appComponent.getCityWithDistanceToViewModelMapper(),
                ),
                GetSavedCitiesSideEffect(
                    applicationConfig, appComponent.getSavedCitiesUseCase(), appComponent.getCityToViewModelMapper(),
                    appComponent.getSavedCitiesWithDistanceUseCase(), appComponent.getCityWithDistanceToViewModelMapper(),
                    appComponent.getLastAuthorizedCityIdUseCase(),
                ),
            ),
            listOf(
                SaveSelectedCityBindActionSource(
                    appComponent.getCityByIdUseCase(), appComponent.getSetActiveProfileUseCase(),
                    appComponent.getCityStateSource(), appComponent.isCityEnabledUseCase(),
                    appComponent.getCheckNetworkAvailableUseCase(),
                ),
                LeaveCityBindActionSource(
                    appComponent.getClearOldDataUseCase(), appComponent.getClearCityUseCase(),
                    appComponent.getAnalyticsChangingCityEventUseCase(), appComponent.getAuthorizedCityUseCase(),
                ),
                UserLocationBindActionSource(appComponent.getLocation(), appComponent.getLastLocation()),
                RequestPermissionsBindActionSource(
                    appComponent.getContext(), appComponent.getHasPermissionsBeenRequestedUseCase(),
                    appComponent.getSetHasPermissionsBeenRequestedUseCase(), appComponent.getCheckLocationPermissionUseCase(),
                    appComponent.getCheckNotificationPermissionUseCase(),
                ),
                CheckLocationEnabledBindActionSource(appComponent.getCheckLocationEnableUseCase()),
                CityLogoutBindActionSource(appComponent.getFedSignOutAndClearDataUseCase(), appComponent.getAuthorizedCityUseCase()),
            ),
        )
    }

    val storeProvider: Provider<CitySelectionStore> = Provider {
        val output = appComponent.getCityOutput()
        val flowStore = flowStoreProvider.get()
        CitySelectionStore(
            CitySelectionState(
                emptyList(), -1, emptyList(), emptyList(), false, true, -1, null, false, true,
                ReservationStatus.UNDEFINED, ReservationStatus.UNDEFINED, null, "", false, false
            ),
            CitySelectionReducer(),
            appComponent.getErrorHandler(),
            listOf(
                OpenSettingsPermission(output),
                // On each return to the screen (from the settings too) the location's on/off and its permission are read again.
                SideEffect(CityActions.Resumed, UseCaseLambda(appComponent.getCheckLocationEnableUseCase(), 22)),
                SideEffect(CityActions.Resumed, { _: Any?, _: Any? ->
                    appComponent.getCheckLocationPermissionUseCase().buildUseCaseSingle().map { if (it) ReservationGranted else ReservationDenied }
                }),
                // And whether the app may show notifications (off in the system settings, or the permission not given).
                SideEffect(CityActions.Resumed, { _: Any?, _: Any? ->
                    if (appComponent.deviceSettingsRepositoryProvider.get().areNotificationsEnabled()) ReservationTypeGranted else ReservationTypeDenied
                }),
                // A tap on the "enable location" or "enable notifications" text opens the app's settings.
                SideEffect(ActionFilter2.locationOrNotificationClickFilter, CityActionLambda2(output as ResourceOutput, 1)),
            ),
            listOf(GetCurrentReservationsActionSource(appComponent.getAccountContextWithLastContextUseCase())),
            emptyList(),
            listOf(OnSelectionCityActionHandler(output)),
        ).also { store ->
            // Every action of the screen's store goes on to the coroutine store, which stops
            // with it; what the coroutine store answers for the screen (the cities, the saved
            // ones) comes back to the screen's store, and a confirmed city is opened.
            store.disposables.add(store.actionSubject.subscribe { flowStore.dispatch(flowActionOf(it)) })
            store.disposables.add(flowStore.results.filterIsInstance<ActionResult>().asObservable().subscribe { store.dispatch(it) })
            store.disposables.add(store.actionSubject.ofType(ClickCity::class.java)
                .subscribe { store.dispatch(FedCitySelectionAction.SelectionCityByUser(it.selectedCityId, null)) })
            store.disposables.add(store.actionSubject.ofType(CitySelectedAction::class.java)
                .subscribe { store.dispatch(FedCitySelectionAction.SelectionCityByUser(it.cityId, null)) })
            // The city that the user chose is saved as the current, authorized one (what
            // OnSelectionCityActionHandler answers, SaveSelectedCity: this store dispatches no
            // handler's answer), before the handler opens it, so the main screen's sync finds it.
            store.disposables.add(store.actionSubject.ofType(FedCitySelectionAction.SelectionCityByUser::class.java)
                .subscribe { SaveAuthorizedCityUseCase(appComponent.authorizedCity()).saveCity(it.cityId.orEmpty()).subscribe() })
            store.disposables.add(Disposables.fromAction { flowStore.dispose() })
        }
    }

    /**
     * What the coroutine store takes for an action of the screen's store: the screen coming back
     * asks for the cities, and the loaded cities ask for the saved ones; the rest goes on as it is.
     */
    private fun flowActionOf(action: Any): Any = when (action) {
        CityActions.Resumed -> FedCitySelectionAction.CallCities()
        is SuccessLoadCityList -> FedCitySelectionAction.CallSavedCities
        is ClickCity -> CityAction.ContinueLogin(action.selectedCityId)
        else -> action
    }

    val viewControllerProvider: Provider<CitySelectionViewController> = Provider {
        CitySelectionViewController(storeProvider.get())
    }

    override fun inject(fragment: CitySelectionFragment) {
        fragment.viewController = viewControllerProvider.get()
        fragment.errorResolutionByCase = appComponent.getErrorHandler()
    }
}
