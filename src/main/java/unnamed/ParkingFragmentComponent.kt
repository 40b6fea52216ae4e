package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.viewcontroller.PaymentParkingViewController

/**
 * The parking payment screen's component: it gives the screen its view controller, and the app
 * component for the error handler, the resources and the time.
 */
internal interface ParkingFragmentComponent {
    val viewControllerProvider: Provider<PaymentParkingViewController>
    val appComponent: Any
}
