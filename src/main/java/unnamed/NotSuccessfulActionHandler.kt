/*
 * Handles the failure-screen actions and acts as that screen's exit context. An open action is
 * turned into a NotSuccessfulScreen whose header and footer texts are packed into
 * NotSuccessfulParams, with parking, transaction, ticket and departure data passed through. Both
 * exit requests simply pop the screen via the router.
 */
package unnamed

import ru.garrotor.fedfeaturenotsuccessful.notsuccessful.internal.presentation.view.NotSuccessfulScreen

internal class NotSuccessfulActionHandler(
    private val router: Router3,
    private val paymentComParkingAndFailedMediator: PaymentComParkingAndFailedMediator
) : ActionHandler<NotSuccessfulAction, Unit>(), ExitScreenContext {

    override fun handleAction(action: NotSuccessfulAction) {
        // Only OpenNotSuccessScreen2 leads to navigation; no other action does anything here.
        when (action) {
            is OpenNotSuccessScreen2 -> router.navigateTo(
                screen = NotSuccessfulScreen(
                    notSuccessfulParams = NotSuccessfulParams(action.header, action.footer, action.footerHeader),
                    parkingId = action.parkingId,
                    transactionId = action.transactionId,
                    ticketNumber = action.ticketNumber,
                    departureTime = action.departureTime
                )
            )
        }
    }

    /** Leaves the failure screen. */
    override fun exitScreenRequest() {
        router.exit()
    }

    /** Leaves the failure screen, back to the payment, for a new try. */
    override fun exitScreenForTryRequest() {
        router.exit()
    }
}
