/*
 * Builds the commercial parking payment screen's store for one ticket and parking and injects the
 * screen's dependencies into its fragment. The store is created lazily on the first inject and
 * then reused, so every fragment injected by the same component instance shares one store. The
 * holder returns the same component while the ticket and parking stay the same. ticketNumber and
 * parkingId are passed to the cost loader, ticket, parking and info sources and to the
 * payment-opening side effect. Navigation actions go to the application's presenter through the
 * three action handlers.
 */
package unnamed

import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionhandler.ExitByInvalidResponseActionHandler
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionhandler.OpenAwaitSessionInfoActionHandler
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionhandler.OpenPaymentActionHandler
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionsource.GetAccountActionSource
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionsource.GetConfigActionSource
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionsource.GetParkingActionSource
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionsource.GetTicketActionSource
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionsource.PayActionSource
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.bindactionsource.GetPaymentMethodsBindActionSource
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.bindactionsource.TimeTickBindActionSource
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.sideeffects.BuildContentSideEffect
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.sideeffects.BuildSectionPayMethodSideEffect
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.sideeffects.BuildSectionTariffSideEffect
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.sideeffects.ExitSideEffect
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.sideeffects.MoveToOpenAwaitSessionInfoSideEffect
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.sideeffects.MoveToOpenPaymentSideEffect
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.util.DimensionUtil
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.view.PaymentComParkingFragment
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.viewcontroller.PaymentComParkingViewController
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsComPaymentPayUseCase
import ru.galnelio.domain.usecase.comparking.GetCostComParkingUseCase
import ru.galnelio.domain.usecase.comparking.GetInfoComParkingUseCase
import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase

/**
 * The commercial parking payment screen's component for one [ticketNumber] of one parking
 * ([parkingId]), built on the application component ([app]); the app installs it as the factory of
 * [PaymentComParkingComponentHolder]. Its store is the one of StoreFactory2's payment branch, with
 * its sources, side effects and handlers in that order; the store's navigation goes to the flow's
 * presenter (the app's [ComParkingPresenter]).
 */
internal class PaymentComParkingComponentImpl(
    private val app: ApplicationComponentImpl,
    private val ticketNumber: String,
    private val parkingId: Int,
) : PaymentComParkingComponent {

    /**
     * The lazy block runs once per component, on the first inject; later injects reuse the store.
     * Kotlin's default lazy is synchronized, so concurrent first accesses still build only one
     * store.
     */
    private val store: PaymentComParkingStore by lazy {
        // This resource manager is shared by the side effects, the payment methods source and its
        // mapper.
        val resourceManager = app.getResourceManager()
        val currencyResolver = app.getCurrencyResolver()
        // The context goes to the tariff and pay method section builders and to the invalid
        // response handler.
        val context = app.getContext()
        // The presenter is fetched once and serves as the output for all three action handlers.
        val output = app.comParkingPresenterProvider.get()
        // One repository is shared by the cost use case and the info use case.
        val comParkingRepository = app.comParkingRepositoryProvider.get()
        // The state is built from positional values, so their order must match
        // PaymentComParkingState's constructor. The constructor takes the parts in this order:
        // state, reducer, error handler, side effects, action sources, bound sources and action
        // handlers.
        PaymentComParkingStore(
            PaymentComParkingState(
                null, null, emptyList(), emptyList(), null, null, null, false, null, 0L, null, null, null, false, false,
                false, false, false, false, false, false, false, false, false, false, null, null, null, -1, null, true,
                false, false, false
            ),
            MoreFineReducer(),
            app.getErrorHandler(),
            listOf(
                BuildSectionTariffSideEffect(DimensionUtil(app.deviceManagerProvider.get(), resourceManager), context),
                BuildContentSideEffect(resourceManager),
                TicketCurrencyRequest(ticketNumber, currencyResolver, resourceManager),
                ExitSideEffect(resourceManager),
                MoveToOpenPaymentSideEffect(ticketNumber, AnalyticsComPaymentPayUseCase(app.analyticsTrackerProvider.get())),
                MoveToOpenAwaitSessionInfoSideEffect(),
                BuildSectionPayMethodSideEffect(resourceManager, currencyResolver, context)
            ),
            listOf(
                GetConfigActionSource(app.getConfigLocalUseCase()),
                GetParkingActionSource(app.getParkingById(), parkingId),
                GetAccountActionSource(GetAccountLocalUseCase(app.accountRepositoryProvider.get())),
                PayActionSource(app.payOutputRepository),
                GetTicketActionSource(ticketNumber)
            ),
            listOf(
                ComParkingCostLoader(parkingId, ticketNumber, GetCostComParkingUseCase(comParkingRepository)),
                TimeTickBindActionSource(),
                GetPaymentMethodsBindActionSource(
                    PaymentMethodToViewModelMapper(resourceManager, currencyResolver),
                    SaveSelectedPaymentMethodUseCase(app.paymentMethodRepositoryProvider.get()),
                    resourceManager
                ),
                ComParkingInfoActionSource(parkingId, GetInfoComParkingUseCase(comParkingRepository))
            ),
            listOf(
                ExitByInvalidResponseActionHandler(output, context),
                OpenPaymentActionHandler(output),
                OpenAwaitSessionInfoActionHandler(output)
            )
        )
    }

    /**
     * Each inject creates a new view controller over the one lazily built store, so a recreated
     * fragment sees the store's current state. The resource manager, error handler and currency
     * resolver are read from the application component on every call.
     */
    override fun inject(fragment: PaymentComParkingFragment) {
        fragment.viewController = PaymentComParkingViewController(store)
        fragment.resourceManager = app.getResourceManager()
        fragment.errorResolutionByCase = app.getErrorHandler()
        fragment.currencyProvider = app.getCurrencyResolver()
    }
}
