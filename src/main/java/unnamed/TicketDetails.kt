/*
 * Wires the gated parking payment screen each time its fragment is injected. Every inject call
 * builds a fresh FinesStore from the application component's use cases and repositories. It then
 * sets the fragment's error handler, resource manager, currency provider and view controller. The
 * request's ticket number feeds the screen store, the pay side effect and the cost bind source;
 * its zone number feeds the zone source, and its listener feeds the cost section. Nothing is kept
 * between calls, so a re-injected fragment gets a new store.
 */
package unnamed

import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.parking.GetGatedParkingCostUseCase
import ru.garrotor.corelegalentity.internal.domain.factory.DateByDayOfWeekUseCase
import ru.garrotor.corelegalentity.internal.domain.factory.DisableCauseFactory
import ru.garrotor.corelegalentity.internal.domain.factory.DisableCauseTypeUseCase
import ru.garrotor.corelegalentity.internal.ui.viewmodel.CostToLegalEntityAccountViewModelMapper
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.actionsource.GetAccountActionSource
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.actionsource.GetConfigActionSource
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.actionsource.GetSelectedPaymentAccountIdActionSource
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.actionsource.GetZoneActionSource
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.actionsource.PayActionSource
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.bindactionsource.GetLegalEntityDriversBindActionSource
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.bindactionsource.TimeTickBindActionSource
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects.BuildContentSideEffect
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects.BuildSectionCostSideEffect
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects.BuildSectionTariffSideEffect
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects.ExitSideEffect
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects.MoveToRefillSideEffect
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects.MoveToSuccessfulSideEffect
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects.OpenPaymentAccountSideEffect
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects.PaySideEffect
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.util.DimensionUtil
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.view.PaymentGatedParkingFragment
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.viewcontroller.PaymentGatedParkingViewController

/**
 * The gated parking payment screen's component (ComponentInitLambda's second kind, kept on
 * [ConfigHolder2] and read through [PaymentGatedParkingComponentHolder]): the ticket and zone that the
 * screen pays for with the screen as their listener ([request]), and the app component that it is
 * built from ([ticketService]). It fills the screen's fields and gives it a view controller over a
 * new gated parking store, with the sources and side effects in the order of StoreProvider's
 * payment branch (its cost source included); the store's navigation goes to the app's gated parking coordinator.
 */
class TicketDetails(
    @JvmField val request: TicketZoneRequest,
    @JvmField val ticketService: TicketService
) : PaymentGatedParkingComponent {

    /**
     * Precondition: ticketService must be an ApplicationComponentImpl, and the app's resource
     * manager a ResourceManagerImpl. If either is not, its cast throws ClassCastException while
     * the store is being built, before the fragment is touched.
     */
    override fun inject(fragment: PaymentGatedParkingFragment) {
        val app = ticketService as ApplicationComponentImpl
        val resourceManager = app.getResourceManager()
        val currencyResolver = app.getCurrencyResolver()
        val timeManager = app.getTimeManager()
        // One DimensionUtil is shared by the tariff and cost section side effects. It is built
        // from the device manager provider's current value.
        val dimensionUtil = DimensionUtil(app.deviceManagerProvider.get(), resourceManager)
        // The app's gated parking coordinator is the one navigation target handed to the exit,
        // refill, pay, success and payment account side effects.
        val output = app.paymentGatedParkingCoordinator
        // The store receives, in this order, an action marker, the reducer, the error handler, the
        // side effects, the action sources and the bind action sources (cost, time tick, legal
        // entity drivers). The cost source asks for the cost of request.ticketNumber, the same
        // number PaySideEffect pays with. The cost section's account mapper gets an anonymous
        // LegalEntityAccountCallback that overrides nothing.
        val store = FinesStore(
            ActionMarker2(),
            PaymentGatedParkingReducer2(),
            app.getErrorHandler(),
            listOf(
                BuildSectionTariffSideEffect(dimensionUtil),
                BuildContentSideEffect(resourceManager),
                TicketScreenStore(request.ticketNumber, currencyResolver, resourceManager),
                BuildSectionCostSideEffect(
                    resourceManager,
                    currencyResolver,
                    dimensionUtil,
                    CostToLegalEntityAccountViewModelMapper(
                        DisableCauseFactory(resourceManager, timeManager, DateByDayOfWeekUseCase(), currencyResolver),
                        DisableCauseTypeUseCase(timeManager),
                        resourceManager as ResourceManagerImpl,
                    ),
                    request.listener,
                    object : LegalEntityAccountCallback {}
                ),
                ExitSideEffect(output),
                MoveToRefillSideEffect(output),
                PaySideEffect(output, request.ticketNumber),
                MoveToSuccessfulSideEffect(output, resourceManager),
                OpenPaymentAccountSideEffect(output)
            ),
            listOf(
                GetSelectedPaymentAccountIdActionSource(app.selectedPaymentAccountIdObservable),
                GetConfigActionSource(app.getConfigLocalUseCase()),
                GetZoneActionSource(app.getZoneByNumberLocalUseCase(), request.zoneNumber),
                GetAccountActionSource(GetAccountLocalUseCase(app.accountRepositoryProvider.get())),
                PayActionSource(app.payOutputRepository)
            ),
            listOf(
                GetCostBindActionSource(
                    GetGatedParkingCostUseCase(app.gatedParkingRepositoryProvider.get()),
                    request.ticketNumber
                ),
                TimeTickBindActionSource(),
                GetLegalEntityDriversBindActionSource(app.getLegalEntityDriversByIdsLocalUseCase())
            )
        )
        // These fields are set only after the store is fully built, so an exception while building
        // it leaves the fragment unchanged.
        fragment.errorResolutionByCase = app.getErrorHandler()
        fragment.resourceManager = resourceManager
        fragment.currencyProvider = currencyResolver
        // The store reaches the fragment only inside this view controller, paired with a new
        // ClickListenerHolder.
        fragment.viewController = PaymentGatedParkingViewController(store, ClickListenerHolder())
    }
}
