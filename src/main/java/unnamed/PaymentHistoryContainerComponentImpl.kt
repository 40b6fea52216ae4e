/*
 * Builds the payment history container's component on top of the application component and
 * assembles three stores from it: the container's own and the two tab lists'. Every store is built
 * anew on each provider call, so screens that fetch a view controller separately never share
 * state. The tab stores push their load errors into the shared errorSubject, and the container's
 * TabsErrorActionSource reads from it, which is how a failure in either list reaches the
 * container. Navigation leaves the component only through output, which works on the application
 * router.
 */
package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.view.EmailReportScreen
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.store.actionsource.GetActualTabsActionSource
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.store.actionsource.SuccessEmailReportActionSource
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.store.actionsource.TabsErrorActionSource
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.store.sideeffects.ExitSideEffect
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.store.sideeffects.OpenReportSideEffect
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.viewcontroller.PaymentHistoryContainerViewController
import ru.garrotor.fedfeaturepaymenthistory.PaymentToPaymentViewModelMapper
import ru.garrotor.fedfeaturepaymenthistory.ComParkingPaymentToPaymentViewModelMapper
import ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.domain.GetComParkingPaymentsUseCase
import ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.presentation.viewcontroller.ComparkingPaymentHistoryViewController
import ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.presentation.store.actionsource.GetContentActionSource as ComParkingGetContentActionSource
import ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.presentation.store.bindactionsource.HandleErrorBindActionSource as ComParkingHandleErrorBindActionSource
import ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.presentation.store.bindactionsource.ScrollBindActionSource as ComParkingScrollBindActionSource
import ru.garrotor.fedfeaturepaymenthistory.paymenthistory.internal.presentation.store.actionsource.GetContentActionSource
import ru.garrotor.fedfeaturepaymenthistory.paymenthistory.internal.presentation.store.bindactionsource.HandleErrorBindActionSource
import ru.garrotor.fedfeaturepaymenthistory.paymenthistory.internal.presentation.store.bindactionsource.ScrollBindActionSource
import ru.garrotor.fedfeaturepaymenthistory.paymenthistory.internal.presentation.viewcontroller.PaymentHistoryViewController
import ru.galnelio.data.paginator.comparkingpayment.ComParkingPaymentPaginatorImpl
import ru.galnelio.data.paginator.payment.PaymentPaginatorImpl
import ru.galnelio.data.mapper.comparkingpayment.ComParkingPaymentCommonToEntityMapper
import ru.galnelio.data.mapper.comparkingpayment.ComParkingPaymentRealmToEntityMapper
import ru.galnelio.data.repositoryimpl.comparkingpayment.ComParkingPaymentLocalDataStore
import ru.galnelio.data.transformer.ComParkingPaymentJsonTransformer

/**
 * The payment history container's component (ComponentSetupLambda 7), built on the application
 * component ([dependencies]: the screen reads the error handler and the resources from it). The
 * screen takes its view controller over the container store from [viewControllerProvider]; the
 * nested list, details and filter screens take this component through PaymentHistoryComponentSupplier.
 */
internal class PaymentHistoryContainerComponentImpl(
    val module: ContainerModule,
    override val dependencies: PaymentHistoryContainerDependencies
) : PaymentHistoryContainerComponent {

    /**
     * The cast requires the dependencies handed in to be an ApplicationComponentImpl; any other
     * implementation throws ClassCastException while the component is being constructed, because
     * every store here reads its router, error handler and repositories from it.
     */
    val appComponent: ApplicationComponentImpl = dependencies as ApplicationComponentImpl

    /** Where the container goes: back, or to the e-mail report. */
    val output: ContainerOutput = object : ContainerOutput {
        override fun exit() {
            // Back from the container leaves through the application-wide router, so it pops
            // whatever screen the container was opened over.
            appComponent.getRouter().exit()
        }

        override fun openReport() {
            // Every call pushes a new EmailReportScreen, so two quick report clicks would stack
            // two screens.
            appComponent.getRouter().navigateTo(EmailReportScreen())
        }
    }

    /** The errors of the nested history screens, shown by the container's tabs. */
    val errorSubject: PaymentHistoryInput = Subject<Throwable>()

    /**
     * Called once per view controller; the container starts with an empty tab list, and the tabs
     * arrive later from GetActualTabsActionSource, which asks for the authorized city. The two
     * side effects act on the exit and open-report flags that the reducer sets, and they do so
     * through output.
     */
    fun store(): PaymentHistoryContainerStore = PaymentHistoryContainerStore(
        PaymentHistoryContainerState(false, emptyList(), false, false, true, null),
        ReducerDispatcher(5),
        appComponent.getErrorHandler(),
        listOf(OpenReportSideEffect(output), ExitSideEffect(output)),
        listOf(
            GetActualTabsActionSource(appComponent.getResourceManager(), appComponent.getAuthorizedCityUseCase()),
            TabsErrorActionSource(errorSubject),
            SuccessEmailReportActionSource(appComponent.emailReportOutput)
        ),
        emptyList()
    )

    /**
     * A Provider lambda rather than one stored instance: each get() builds a new store and
     * controller.
     */
    override val viewControllerProvider: Provider<PaymentHistoryContainerViewController> =
        Provider { PaymentHistoryContainerViewController(store()) }

    /**
     * The street parking tab's component (PaymentHistoryComponentHolder): the account's payments
     * (accounts/me/payments) paged, as SwitchingProvider7 20 builds its store; its errors go to [errorSubject].
     */
    val paymentHistoryComponent: PaymentHistoryViewModelComponent = object : PaymentHistoryViewModelComponent {
        // Every get() creates its own paginator, items builder and store, so a recreated list
        // begins again from its first page.
        override val paymentHistoryViewControllerProvider: Provider<PaymentHistoryViewController> = Provider {
            val app = appComponent
            val resourceManager = app.getResourceManager()
            // One paginator instance is shared by the content source and the scroll bind source;
            // because of that, scrolling asks the same paginator that loaded the earlier pages for
            // the next one.
            val paginator = PaymentHistoryPaginatorHolder(PaymentPaginatorImpl(app.paymentRepositoryProvider.get()))
            // Turns the loaded payments into list rows, using the context, resources, the currency
            // resolver and the vrp formatter for the text.
            val items = PaymentItemsProvider(PaymentToPaymentViewModelMapper(app.getContext(), resourceManager), resourceManager, app.getCurrencyResolver(), app.vrpFormatter())
            // HandleErrorBindActionSource receives errorSubject, which the container's
            // TabsErrorActionSource also reads, so list load errors come out in the container.
            PaymentHistoryViewController(PaymentHistoryStore(
                PaymentHistoryState(listOf(), false, true, false),
                ReducerDispatcher(4),
                app.getErrorHandler(),
                listOf(),
                listOf(GetContentActionSource(paginator, app.getConfigLocalUseCase(), items)),
                listOf(HandleErrorBindActionSource(errorSubject), ScrollBindActionSource(paginator))
            ))
        }
    }

    /**
     * The barrier parking tab's component (ComparkingComponentHolder): the account's barrier parking
     * payments (the gateway's transaction history) paged, as SwitchingProvider7 19 builds its store.
     */
    val comParkingPaymentHistoryComponent: ComparkingPaymentHistoryComponent = object : ComparkingPaymentHistoryComponent {
        override val viewControllerProvider: Provider<ComparkingPaymentHistoryViewController> = Provider {
            val app = appComponent
            // The repository is also rebuilt per get(), pairing the remote entity provider with a
            // local store that keeps payments as JSON, plus the two mappers into entities.
            val repository = ComParkingPaymentRepositoryImpl(
                app.entityProviderWrapperProvider.get(),
                ComParkingPaymentLocalDataStore(app.localServiceProvider.get(), ComParkingPaymentJsonTransformer()),
                ComParkingPaymentCommonToEntityMapper(),
                ComParkingPaymentRealmToEntityMapper()
            )
            // As with the street parking tab, one use case feeds both the content source and the
            // scroll bind source, so each page continues from the one before.
            val payments = GetComParkingPaymentsUseCase(ComParkingPaymentPaginatorImpl(repository))
            // This reuses PaymentHistoryStore with its own reducer (ReducerDispatcher 2) and sends
            // its errors into the same errorSubject as the street parking tab.
            ComparkingPaymentHistoryViewController(PaymentHistoryStore(
                ComParkingPaymentHistoryState(listOf(), false, true, false),
                ReducerDispatcher(2),
                app.getErrorHandler(),
                listOf(),
                listOf(ComParkingGetContentActionSource(payments, app.getConfigLocalUseCase(), ComParkingPaymentToPaymentViewModelMapper(app.getResourceManager()), app.getResourceManager(), app.getCurrencyResolver())),
                listOf(ComParkingHandleErrorBindActionSource(errorSubject), ComParkingScrollBindActionSource(payments))
            ))
        }
    }
}
