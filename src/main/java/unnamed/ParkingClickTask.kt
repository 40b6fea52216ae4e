package unnamed

import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view.PaymentParkingFragment

/**
 * The throttled tap on a row of the parking payment screen. Kind 1: the vehicle row (the choice of
 * vehicle is to be opened for the zone, with the screen's plate); kind 2: the payment method row (the
 * choice of method is to be opened).
 */
internal class ParkingClickTask(
    private val fragment: PaymentParkingFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> fragment.viewController.dispatch(fragment.changeVehicleClick)
            else -> fragment.viewController.dispatch(ChangeMethodClickAction)
        }
    }
}
