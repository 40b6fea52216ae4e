/*
 * Routes a parking action to navigation by kind. Kind 0 opens the session info screen from a
 * ParkingSessionAction's four fields through the presenter's router. Any other kind sends an
 * OpenPaymentScreen built from an OpenPaymentAction through the presenter's sender. The class is
 * used as a (state, action) function, and invoke forwards to handleAction.
 */
package unnamed

import ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.view.ComParkingSessionInfoScreen

class ComParkingActionHandler(private val presenter: ComParkingPresenter, private val kind: Int) :
    (PaymentComParkingState, PaymentComParkingAction) -> Unit {

    fun handleAction(state: PaymentComParkingState, action: PaymentComParkingAction) {
        // Both branches cast the presenter to ComParkingRouterPresenter and the action to the type
        // for that kind, so a mismatch throws ClassCastException.
        when (kind) {
            0 -> {
                with(action as ParkingSessionAction) {
                    (presenter as ComParkingRouterPresenter).router.openScreen(
                        ComParkingSessionInfoScreen(
                            parkingId,
                            transactionId,
                            ticketNumber,
                            departureTime,
                        )
                    )
                }
            }
            else -> {
                with(action as OpenPaymentAction) {
                    (presenter as ComParkingRouterPresenter).sender.sendAction(
                        OpenPaymentScreen(
                            parkingDocNumber,
                            parkingId,
                            sum,
                            isSendEmail,
                        )
                    )
                }
            }
        }
    }

    override fun invoke(state: PaymentComParkingState, action: PaymentComParkingAction) {
        handleAction(state, action)
    }
}
