package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.presentation.viewcontroller.ComparkingPaymentHistoryViewController

/** The commercial parking payment history's component: it gives the screen its view controller. */
interface ComparkingPaymentHistoryComponent {
    val viewControllerProvider: Provider<ComparkingPaymentHistoryViewController>
}
