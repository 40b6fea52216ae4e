package unnamed

import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view.PaymentParkingFragment

/**
 * The throttled tap on a row of the parking payment screen. Kind 1: the zone row; kind 2: the
 * payment method row (the choice of method is to be opened).
 */
internal class ParkingClickTask(
    private val fragment: PaymentParkingFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> fragment.viewController.dispatch(ParkingZoneClick)
            else -> fragment.viewController.dispatch(ChangeMethodClickAction)
        }
    }
}
