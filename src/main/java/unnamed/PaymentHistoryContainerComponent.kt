package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.viewcontroller.PaymentHistoryContainerViewController

/**
 * The payment history container screen's component: it gives the screen its view controller, and
 * the dependencies that the app component hands it (the error handler and the resources).
 */
internal interface PaymentHistoryContainerComponent {
    val viewControllerProvider: Provider<PaymentHistoryContainerViewController>
    val dependencies: PaymentHistoryContainerDependencies
}
