package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.view.EmailReportScreen
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.store.actionsource.GetActualTabsActionSource
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.store.actionsource.SuccessEmailReportActionSource
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.store.actionsource.TabsErrorActionSource
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.store.sideeffects.ExitSideEffect
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.store.sideeffects.OpenReportSideEffect
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.viewcontroller.PaymentHistoryContainerViewController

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

    val appComponent: ApplicationComponentImpl = dependencies as ApplicationComponentImpl

    /** Where the container goes: back, or to the e-mail report. */
    val output: ContainerOutput = object : ContainerOutput {
        override fun exit() {
            appComponent.getRouter().exit()
        }

        override fun openReport() {
            appComponent.getRouter().navigateTo(EmailReportScreen())
        }
    }

    /** The errors of the nested history screens, shown by the container's tabs. */
    val errorSubject: PaymentHistoryInput = Subject<Throwable>()

    fun store(): FeatureStore2 = FeatureStore2(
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

    override val viewControllerProvider: Provider<PaymentHistoryContainerViewController> =
        Provider { PaymentHistoryContainerViewController(store()) }
}
