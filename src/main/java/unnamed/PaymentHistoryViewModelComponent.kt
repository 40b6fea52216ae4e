package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturepaymenthistory.paymenthistory.internal.presentation.viewcontroller.PaymentHistoryViewController

/** The payment history list's component: it gives the list screen its view controller. */
interface PaymentHistoryViewModelComponent {
    val paymentHistoryViewControllerProvider: Provider<PaymentHistoryViewController>
}
