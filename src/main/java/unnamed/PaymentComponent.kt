/*
 * Wires the parking payment screen: a Provider builds a PaymentParkingViewController over a
 * freshly assembled PaymentParkingStore each time it is asked, and an extension property on
 * ApplicationComponentImpl builds the screen's presenter under a scope key. The store is made from
 * an initial state, a reducer, the app's error handler, three lists (side effects, action sources
 * and bind action sources) and one action handler. Each of these is built from getters and
 * repository providers of the application component. The presenter is the store's output: several
 * effects, bind sources and the handler are handed that same value. The presenter getter also
 * registers the presenter's mediators with coordinators, so that what the payment, payment
 * methods, successful and vehicles coordinators send back reaches the presenter.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Provider
import ru.galnelio.coreui.adapter.factories.reservation.ReservationPaymentSectionFactory
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.payment.EnoughMoneyState
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.entity.reservation.Cost
import ru.galnelio.domain.entity.reservation.ReservationDto
import ru.galnelio.domain.usecase.GetVehicleByVrpLocalUseCase
import ru.galnelio.domain.usecase.account.GetAccountContextWithLastContextUseCase
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.googlepay.GetGooglePayStatusUseCase
import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase
import ru.galnelio.domain.usecase.reservation.GetPastReservationInfoUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationCostUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase
import ru.garrotor.corelegalentity.internal.domain.factory.DateByDayOfWeekUseCase
import ru.garrotor.corelegalentity.internal.domain.factory.DisableCauseFactory
import ru.garrotor.corelegalentity.internal.domain.factory.DisableCauseTypeUseCase
import ru.garrotor.corelegalentity.internal.ui.viewmodel.CostToLegalEntityAccountViewModelMapper
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.actionhandler.OpenPaymentAccountActionHandler
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.actionsource.GetAccountActionSource
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.actionsource.GetConfigActionSource
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.actionsource.GetDefaultPaymentMethodActionSource
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.actionsource.GetSelectedPaymentAccountIdActionSource
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.actionsource.GetSelectedVehicleActionSource
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.actionsource.PayActionSource
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.actionsource.PaymentMethodActionSource
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.actionsource.TimerChangeStartTimeLineActionSource
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.bindactionsource.AwaitCostTimeoutBindActionSource
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.bindactionsource.ChangeVehicleClickBindActionSource
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.bindactionsource.ExitScreenBindActionSource
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.bindactionsource.GetCostBindActionSource
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.bindactionsource.GetDefaultVehicleBindActionSource
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.bindactionsource.GetLegalEntityDriversBindActionSource
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.bindactionsource.GetPastReservationCostBindActionSource
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.bindactionsource.GetPredefinedVehicleBindActionSource
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.bindactionsource.InitializeBeginEndTimelineDateBindActionSource
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.bindactionsource.InitializeEndTimelineDateBindActionSource
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.bindactionsource.ResetStartTimeBindActionSource
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.reducer.PaymentParkingReducer
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects.BuildBeginDayAndTimeDialogConfigSideEffect
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects.BuildBeginTimeDialogConfigSideEffect
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects.BuildEndTimeDialogConfigSideEffect
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects.ChangeMethodClickSideEffect
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects.CreateListAdapterSideEffect
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects.CreateReservationCostParamsSideEffect
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects.CreateSectionEndTimeSideEffect
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects.CreateSectionLegalEntityAccountSideEffect
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects.CreateSectionPaymentMethodSideEffect
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects.CreateSectionPaymentTypeSelectorSideEffect
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects.CreateSectionStartTimeSideEffect
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects.CreateSectionVehicleSideEffect
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects.MapReservationInfoSideEffect
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects.MapToPaymentAccountsOpenSideEffect
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects.PayByPaymentMethodSideEffect
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects.PayResultSuccessSideEffect
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects.PaymentRequestSentSideEffect
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects.RecalculateTimeLineBeginEndSideEffect
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects.RecalculateTimeLineEndSideEffect
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view.ui.PastReservationInfoTextMapper
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view.ui.PastReservationNotAllowedReasonTextMapper
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.viewcontroller.PaymentParkingViewController

/**
 * The parking payment screen's component, as ComponentConfigLambda case 5 builds it for
 * VehicleListComponentProvider from the screen's listeners ([ListenersHolder]: its payment type
 * change) and [PaymentDependencies] (the application component). The screen takes its view
 * controller from [viewControllerProvider], over a new payment parking store each time (the state,
 * reducer, side effects, sources, bind sources and the action handler of the feature's store
 * package), and the error handler, resources and time from [appComponent]. The store's output is
 * the app's [PaymentParkingPresenter].
 */
internal class PaymentComponent(
    private val listeners: ListenersHolder,
    dependencies: PaymentDependencies,
) : ParkingFragmentComponent {

    /**
     * The dependencies are stored as they are, under the interface type. store() requires them to
     * be an ApplicationComponentImpl: its cast throws ClassCastException for any other
     * PaymentDependencies.
     */
    override val appComponent: Any = dependencies

    /**
     * Each get() assembles a whole new store: new state, reducer, side effects and sources. Two
     * controllers taken from this provider therefore share no store state, only what the app hands
     * out as the same object.
     */
    override val viewControllerProvider: Provider<PaymentParkingViewController> =
        Provider { PaymentParkingViewController(store()) }

    /**
     * The suppression covers the casts of the three lists and the handler list passed to the
     * store, which give them element types with no check of each element.
     */
    @Suppress("UNCHECKED_CAST")
    private fun store(): PaymentParkingStore {
        val app = appComponent as ApplicationComponentImpl
        // These locals are created once per store, and each one is passed to every effect and
        // source below that needs it, so within one store they all use the same instance.
        val resourceManager = app.getResourceManager()
        val timeManager = app.getTimeManager()
        val currencyResolver = app.getCurrencyResolver()
        val getAuthorizedCityUseCase = app.getAuthorizedCityUseCase()
        // The formatter wraps the authorized-city use case. This one instance goes to the list
        // adapter, vehicle section, legal-entity account, pay result, request sent and
        // payment-accounts effects.
        val vrpFormatter = PlateNumberFormatter(getAuthorizedCityUseCase)
        // ChangeMethodClick, PayByPaymentMethod, PayResultSuccess, PaymentRequestSent, the
        // change-vehicle and exit bind sources, and the open-account handler are all given this
        // one presenter value.
        val output = app.paymentParkingPresenter
        // Shared by the payment method section effect and the default payment method action
        // source, so both map methods to view models the same way.
        val paymentMethodToViewModelMapper = PaymentMethodToViewModelMapper(resourceManager, currencyResolver)
        // One use case is shared by the account action source and both the pay-result and
        // request-sent effects.
        val getAccountLocalUseCase = GetAccountLocalUseCase(app.accountRepositoryProvider.get())
        // Used twice: GetCostBindActionSource takes it directly, and GetPastReservationInfoUseCase
        // takes it alongside the reservation repository.
        val getReservationCostUseCase = GetReservationCostUseCase(app.reservationRepositoryProvider.get())
        // Built over the account repository, and shared by PayActionSource and
        // GetPredefinedVehicleBindActionSource.
        val getVehicleByVrpLocalUseCase = GetVehicleByVrpLocalUseCase(app.accountRepositoryProvider.get())
        // The Google Pay saver is cast to GooglePayRepository, and the cast throws if it is
        // anything else. The same object is given to GooglePayStatusProvider twice: wrapped in the
        // status use case, and directly.
        val googlePayRepository = app.googlePaySaverProvider.get() as GooglePayRepository
        // Both text mappers are passed to the list adapter effect and to
        // MapReservationInfoSideEffect in opposite argument orders: the not-allowed mapper comes
        // first for the adapter, and the info mapper comes first for the other.
        val pastReservationInfoTextMapper = PastReservationInfoTextMapper(resourceManager, timeManager)
        val pastReservationNotAllowedReasonTextMapper = PastReservationNotAllowedReasonTextMapper(resourceManager, timeManager)
        // The payment type selector effect is the only way a type change leaves the screen: it
        // forwards the chosen value to listeners.listeners.onPaymentTypeChange. The legal-entity
        // mapper needs the resource manager to be a ResourceManagerImpl, and that cast throws
        // otherwise.
        val sideEffects = listOf(
            CreateListAdapterSideEffect(
                timeManager, vrpFormatter, resourceManager, currencyResolver,
                ReservationPaymentSectionFactory(resourceManager, currencyResolver),
                pastReservationNotAllowedReasonTextMapper, pastReservationInfoTextMapper
            ),
            CreateReservationCostParamsSideEffect(),
            CreateSectionStartTimeSideEffect(resourceManager, timeManager),
            CreateSectionEndTimeSideEffect(resourceManager, timeManager),
            CreateSectionVehicleSideEffect(resourceManager, vrpFormatter, getAuthorizedCityUseCase),
            CreateSectionPaymentMethodSideEffect(paymentMethodToViewModelMapper, app.getConfigLocalUseCase()),
            CreateSectionPaymentTypeSelectorSideEffect { listeners.listeners.onPaymentTypeChange(it) },
            CreateSectionLegalEntityAccountSideEffect(
                CostToLegalEntityAccountViewModelMapper(
                    DisableCauseFactory(resourceManager, timeManager, DateByDayOfWeekUseCase(), currencyResolver),
                    DisableCauseTypeUseCase(timeManager),
                    resourceManager as ResourceManagerImpl,
                ),
                vrpFormatter
            ),
            ChangeMethodClickSideEffect(output),
            PayByPaymentMethodSideEffect(
                output, AndroidSchedulers.mainThread(),
                SaveSelectedPaymentMethodUseCase(app.paymentMethodRepositoryProvider.get()),
                resourceManager, currencyResolver, timeManager
            ),
            PayResultSuccessSideEffect(
                resourceManager, currencyResolver, output, timeManager, getAccountLocalUseCase, vrpFormatter, getAuthorizedCityUseCase
            ),
            PaymentRequestSentSideEffect(
                resourceManager, currencyResolver, output, timeManager, getAccountLocalUseCase, vrpFormatter, getAuthorizedCityUseCase
            ),
            BuildBeginDayAndTimeDialogConfigSideEffect(timeManager, resourceManager),
            BuildBeginTimeDialogConfigSideEffect(timeManager, resourceManager),
            BuildEndTimeDialogConfigSideEffect(resourceManager, timeManager),
            MapReservationInfoSideEffect(pastReservationInfoTextMapper, pastReservationNotAllowedReasonTextMapper),
            MapToPaymentAccountsOpenSideEffect(vrpFormatter),
            RecalculateTimeLineBeginEndSideEffect(),
            RecalculateTimeLineEndSideEffect(),
        )
        // Action sources feed the store from the app's local use cases and holders: the selected
        // payment account id observable, the vehicle output sender, the pay output repository, the
        // payment methods holder, and the time manager for the start-time timer.
        // getConfigLocalUseCase is called three times in this method, and whether those calls
        // return one object is up to the application component.
        val actionSources = listOf(
            GetConfigActionSource(app.getConfigLocalUseCase()),
            GetAccountActionSource(getAccountLocalUseCase),
            GetDefaultPaymentMethodActionSource(
                paymentMethodToViewModelMapper,
                GetSelectedPayMethodWrapperUseCase(app.appSettingsRepositoryProvider.get()),
                app.getPayMethodWrappersLocalUseCase(),
                GooglePayStatusProvider(GetGooglePayStatusUseCase(googlePayRepository), googlePayRepository),
                app.getConfigLocalUseCase()
            ),
            GetSelectedPaymentAccountIdActionSource(app.selectedPaymentAccountIdObservable),
            GetSelectedVehicleActionSource(app.vehicleOutputSender, app.getVehicleWithDefaultFlagByVrpLocalUseCase()),
            PayActionSource(app.payOutputRepository, getVehicleByVrpLocalUseCase),
            PaymentMethodActionSource(app.paymentMethodsHolder),
            TimerChangeStartTimeLineActionSource(timeManager),
        )
        // The change-vehicle and exit bind sources take the presenter.
        // GetVehicleWithDefaultFlagByVrpLocalUseCase is asked for again here, once for the default
        // vehicle source and once for the predefined vehicle source.
        val bindActionSources = listOf(
            GetDefaultVehicleBindActionSource(
                GetAccountContextWithLastContextUseCase(app.getAccountContext()),
                app.getVehicleWithDefaultFlagByVrpLocalUseCase()
            ),
            GetPredefinedVehicleBindActionSource(getVehicleByVrpLocalUseCase, app.getVehicleWithDefaultFlagByVrpLocalUseCase()),
            InitializeBeginEndTimelineDateBindActionSource(),
            InitializeEndTimelineDateBindActionSource(),
            ResetStartTimeBindActionSource(),
            GetCostBindActionSource(getReservationCostUseCase),
            AwaitCostTimeoutBindActionSource(),
            GetPastReservationCostBindActionSource(
                GetPastReservationInfoUseCase(app.reservationRepositoryProvider.get(), getReservationCostUseCase)
            ),
            GetLegalEntityDriversBindActionSource(app.getLegalEntityDriversByIdsLocalUseCase()),
            ChangeVehicleClickBindActionSource(output),
            ExitScreenBindActionSource(output),
        )
        // The store's constructor takes its arguments in this order: initial state, reducer, error
        // handler, side effects, action sources, bind action sources, then action handlers. The
        // handler list is built as List<Any> and cast, so its element type is not checked here.
        return PaymentParkingStore(
            initialState(),
            PaymentParkingReducer(),
            app.getErrorHandler(),
            sideEffects as List<SideEffect>,
            actionSources as List<ActionSource>,
            bindActionSources as List<BindActionSource>,
            listOf<Any>(OpenPaymentAccountActionHandler(output)) as List<ActionHandler<PaymentParkingState, Action>>,
        )
    }

    /**
     * The screen's state before anything is known: no zone (the screen sets it from its arguments),
     * vehicle, cost or pay method yet, the reservation pay set, and empty rows.
     */
    private fun initialState() = PaymentParkingState(
        vehicle = null,
        zoneNumber = "",
        parkingId = -1,
        payMethodWrapper = null,
        paymentAccountId = "",
        legalEntityDrivers = emptyList(),
        paymentMethodViewModel = null,
        balance = 0,
        isUpdateUiNeeded = false,
        content = emptyList(),
        sectionEndTime = emptyList(),
        sectionDurationTime = emptyList(),
        durationTime = 0L,
        durationTimeForUi = 0L,
        sectionStartTime = emptyList(),
        sectionVehiclesAdapter = NoRows(),
        paymentTypeAdapter = null,
        paymentMethodAdapter = NoRows(),
        legalEntityAccountAdapter = NoRows(),
        config = Config(),
        startTimeState = object : StartTimeState() {},
        enoughMoneyState = EnoughMoneyState.NOT_ENOUGH_MONEY,
        cost = Cost(),
        error = null,
        lastError = null,
        userMessage = null,
        isDefaultVehicle = false,
        payMethodsSet = PayMethodsSet.PayMethodsReservation,
        googlePayAvailable = false,
        reservationDto = ReservationDto(),
        timeoutAwaitCost = false,
        costCalculated = false,
        isEnabledButtonPay = false,
        needUpdateCostParams = false,
        needUpdateEndTime = false,
        needUpdateStartTime = false,
        needUpdateContent = false,
        needUpdatePaymentMethod = false,
        needUpdateLegalEntityAccount = false,
        needUpdateVehicle = false,
        needUpdatePaymentTypeSelector = false,
        needBuildBeginDialogParams = false,
        needBuildEndDialogParams = false,
        needMapPastReservationInfo = false,
        pastReservationInfoText = "",
        isShowingBeginDialog = false,
        isShowingEndDialog = false,
        isChangeTime = false,
        beginTimelineDate = TimeRange(0L, 0L, 0L),
        endTimelineDate = TimeRange(0L, 0L, 0L),
        isNeedRecalculateBeginTimeDate = false,
        isNeedRecalculateEndTimeDate = false,
        isNeedMapToPaymentAccountsOpen = false,
        currentTime = System.currentTimeMillis(),
        pastReservationInfo = null,
        paymentTypeState = null,
        beginDialogConfig = null,
        endDialogConfig = null,
    )

    /** A row that is not built yet: a group of no rows, so the list shows nothing in its place. */
    private class NoRows : Section(), Item
}

/**
 * The parking payment screen's output (SwitchingProvider3 2), one for the app, over the app's
 * mediators (under their keys): its payment request (PaymentRequest) goes to the app's payment
 * coordinator, its payment methods request (OpenPaymentMethodsAction) to the payment methods part
 * coordinator, its paid parking (ScreenResult) to the success screen's presenter and its vehicle
 * choice (OpenSelectVehiclesForParking) to the vehicles part; what they send back comes to it.
 */
internal val ApplicationComponentImpl.paymentParkingPresenter: PaymentParkingPresenter
    get() = scoped("paymentParkingPresenter") {
        // The presenter gets the router and five mediators, each created under its own scope key.
        // The registrations below read the mediators back through the presenter's properties, so
        // they act on the same objects the presenter holds.
        val presenter = PaymentParkingPresenter(
            getRouter(),
            scoped("paymentParkingAndSuccessfulMediator") { PaymentParkingAndSuccessfulMediator() },
            scoped("mainAndPaymentParkingMediator") { MainAndPaymentParkingMediator() },
            scoped("paymentParkingAndVehiclesMediator") { PaymentParkingAndVehiclesMediator() },
            scoped("paymentParkingAndPaymentMethodsMediator") { PaymentParkingPaymentMethodsMediator() },
            scoped("paymentParkingAndPaymentMediator") { PaymentParkingPaymentMediator() },
        )
        // This is the presenter's side of every mediator: it forwards Action2 values to
        // presenter.handleAction and drops anything else.
        val back = object : Coordinator {
            override fun handle(action: Any) {
                if (action is Action2) presenter.handleAction(action)
            }
        }
        // The vehicles coordinator gets the same Action2-only wrapper. The payment, payment
        // methods and successful coordinators are registered directly, without one.
        val vehicles = object : Coordinator {
            override fun handle(action: Any) {
                if (action is Action2) vehiclesPartCoordinator.handleAction(action)
            }
        }
        // For all five mediators the presenter's side goes first and the other coordinator second.
        presenter.paymentParkingAndPaymentMediator.registerCoordinators(back, paymentCoordinator)
        presenter.paymentParkingAndPaymentMethodsMediator.registerCoordinators(back, paymentMethodsPartCoordinator)
        presenter.paymentParkingAndSuccessfulMediator.registerCoordinators(back, successfulCoordinator)
        presenter.paymentParkingAndVehiclesMediator.registerCoordinators(back, vehicles)
        // What the flow tells the main screen once it is back there (ShowEnoughMoneyEvent): the map's panel goes back
        // to the nearest one, which lists the new session under "Parked now".
        presenter.mainAndPaymentParkingMediator.registerCoordinators(back, object : Coordinator {
            override fun handle(action: Any) {
                // Only ShowEnoughMoneyEvent is acted on. panelController is nullable, so when it
                // is null nothing is closed.
                if (action is ShowEnoughMoneyEvent) mapPanelsCoordinator.panelController?.close()
            }
        })
        // The presenter is returned only after all five mediators are registered, so the value
        // kept under this key is already wired.
        presenter
    }
