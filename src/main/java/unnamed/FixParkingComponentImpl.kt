package unnamed

import javax.inject.Provider
import ru.garrotor.fixparking.fixparking.internal.presentation.FixParkingScreen
import ru.garrotor.fixparking.selectingzones.internal.presentation.SelectingZonesScreen
import ru.galnelio.domain.usecase.reservation.GetReservationsEndedTodayUseCase
import ru.galnelio.domain.usecase.settings.SetFoundOutFixParkingUseCase
import ru.garrotor.fixparking.fixparking.internal.presentation.store.actionhandlers.OutputActionHandler
import ru.garrotor.fixparking.fixparking.internal.presentation.store.actionsource.GetAccountActionSource
import ru.garrotor.fixparking.fixparking.internal.presentation.store.actionsource.GetConfigActionSource
import ru.garrotor.fixparking.fixparking.internal.presentation.store.actionsource.GetReservationsEndedTodayActionSource
import ru.garrotor.fixparking.fixparking.internal.presentation.store.actionsource.OnOpeningActionSource
import ru.garrotor.fixparking.fixparking.internal.presentation.store.actionsource.SyncReservationsEndedTodayActionSource
import ru.garrotor.fixparking.fixparking.internal.presentation.store.bindactionsource.TimeTickBindActionSource
import ru.garrotor.fixparking.fixparking.internal.presentation.store.sideeffect.CreateContentSideEffect
import ru.garrotor.fixparking.fixparking.internal.presentation.store.sideeffect.CreateSectionFooterSideEffect
import ru.garrotor.fixparking.fixparking.internal.presentation.store.sideeffect.CreateSectionHeaderSideEffect
import ru.garrotor.fixparking.fixparking.internal.presentation.viewcontroller.FixParkingViewController

/**
 * The fix-parking screen's component, kept by [FixParkingComponentProvider]: each view controller
 * gets a new [ParkingStore] (SwitchingProvider2's parking-store branch) over the screen's sources,
 * whose output actions go to the fix-parking flow's [coordinator]. The header's click listener
 * and the view controller meet in one [ClickListenerHolder] per component.
 */
class FixParkingComponentImpl(
    override val appComponent: ApplicationComponentImpl
) : FixParkingComponent {

    private val clickListenerHolder = ClickListenerHolder()

    /** The fix-parking flow's coordinator, one for the app (the parking-fixed screen shares it). */
    val coordinator: FixParkingInnerCoordinator = flowCoordinator(appComponent)

    /**
     * The store's way out: the screen's own actions (ActionEpic 28: open the flow, a completed
     * reservation, the terms) go to the coordinator with the store's state at hand; back closes the
     * flow (CloseFixParkingAction).
     */
    private val output = object : ActionOutput {
        override fun invoke(action: Any?): Observable<Any> {
            val state = store?.stateSubject?.value
            if (state != null && action is FixParkingAction) ActionEpic(coordinator, 28).invoke(state, action)
            else if (action is BackAction) coordinator.dispatcher.dispatch(CloseFixParkingAction)
            return Observable.empty()
        }
    }

    private var store: ParkingStore? = null

    private val storeProvider: Provider<*> = SwitchingProvider2(
        Defaults(),
        Provider { appComponent.getErrorHandler() },
        Provider { GetReservationsEndedTodayActionSource(GetReservationsEndedTodayUseCase(appComponent.reservationRepositoryProvider.get())) },
        Provider { SyncReservationsEndedTodayActionSource(appComponent.newSyncReservationsEndedTodayUseCase()) },
        Provider { OutputActionHandler(output) },
        Provider {
            CreateContentSideEffect(
                appComponent.getResourceManager(),
                appComponent.getTimeManager(),
                appComponent.vrpFormatter(),
                appComponent.getCurrencyResolver()
            )
        },
        Provider {
            // The header is built before the view controller sets itself in the holder, so its
            // clicks go through the holder.
            CreateSectionHeaderSideEffect(appComponent.getResourceManager(), object : ClickListener {
                override fun onClick() {
                    (clickListenerHolder.listener as? ClickListener)?.onClick()
                }
            })
        },
        Provider { CreateSectionFooterSideEffect() },
        Provider { GetConfigActionSource(appComponent.getConfigLocalUseCase()) },
        Provider { GetAccountActionSource(appComponent.getAccountLocalUseCase()) },
        Provider { TimeTickBindActionSource(appComponent.getTimeManager()) },
        Provider {
            OnOpeningActionSource(
                SetFoundOutFixParkingUseCase(appComponent.appSettingsRepositoryProvider.get()),
                appComponent.getAuthorizedCityUseCase()
            )
        },
        5
    )

    override val viewControllerProvider: Provider<FixParkingViewController> = Provider {
        val newStore = storeProvider.get() as ParkingStore
        store = newStore
        FixParkingViewController(newStore, clickListenerHolder)
    }

    companion object {
        /**
         * The flow's coordinator over the app's router; its effect handler passes the requests for
         * the flow's neighbours to the app-scoped mediators (the same instances for every end).
         */
        fun flowCoordinator(app: ApplicationComponentImpl): FixParkingInnerCoordinator =
            app.scoped("fixParkingInnerCoordinator") {
                val inner = app.scoped("fixParkingAndInnerMediator") { FixParkingInnerMediator() }
                FixParkingInnerCoordinator(
                    FixParkingEffectHandler(
                        inner,
                        app.scoped("fixParkingAndPaymentMethodsMediator") { FixParkingPaymentMethodsMediator() },
                        app.scoped("fixParkingAndPaymentMediator") { FixParkingPaymentMediator() },
                        app.scoped("fixParkingAndVehiclesMediator") { FixParkingVehiclesMediator() },
                        app.getRouter(),
                        app.scoped("fixParkingAndMapLiteMediator") { FixParkingMapLiteMediator() }
                    ),
                    app.getRouter()
                ).also { flow ->
                    val parent = object : Coordinator {
                        override fun handle(action: Any) = flow.dispatcher.dispatch(action)
                    }
                    // The light map for the completed session's zone (OpenMapLite) opens through its part coordinator.
                    app.scoped("fixParkingAndMapLiteMediator") { FixParkingMapLiteMediator() }
                        .registerCoordinators(parent, MapLitePartCoordinator(app.getRouter()))
                    // The vehicle choice for the completed session (OpenSelectVehiclesForParking) opens through the vehicles part.
                    app.scoped("fixParkingAndVehiclesMediator") { FixParkingVehiclesMediator() }
                        .registerCoordinators(parent, object : Coordinator {
                            override fun handle(action: Any) = app.vehiclesPartCoordinator.handleAction(action as Action2)
                        })
                    // The completed session's method row (OpenPaymentMethodsAction) opens through the app's payment methods part.
                    app.scoped("fixParkingAndPaymentMethodsMediator") { FixParkingPaymentMethodsMediator() }
                        .registerCoordinators(parent, app.paymentMethodsPartCoordinator)
                    // The payment of the completed session's change (PaymentRequest) opens through the app's payment coordinator.
                    app.scoped("fixParkingAndPaymentMediator") { FixParkingPaymentMediator() }
                        .registerCoordinators(parent, app.paymentCoordinator)
                    // The flow's inner screens: what the effect handler sends the child opens on the router.
                    inner.registerCoordinators(parent, object : Coordinator {
                        override fun handle(action: Any) {
                            when (action) {
                                FixParkingChildAction.OPEN -> app.getRouter().navigateTo(FixParkingScreen())
                                is FixParkingZoneAction -> app.getRouter().navigateTo(SelectingZonesScreen(action.zoneNumber))
                            }
                        }
                    })
                }
            }
    }
}
