package unnamed

import ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.view.ComParkingSessionInfoScreen

/**
 * The commercial parking payment screen's [ComParkingPresenter]: opens the flow's inner screens by
 * [router] and hands the payment request to the flow's coordinator through [sender]. It is the child
 * of that mediator ([sender]): what the flow's coordinator (RouterPaymentViewModel) sends it, the
 * payment screen of a ticket or the awaited session info, it opens.
 */
class ComParkingRouterPresenter(
    val router: Router3,
    val sender: PaymentComParkingCoordinatorSender,
) : ComParkingPresenter, Coordinator {

    override fun handle(action: Any) {
        when (action) {
            is Screen -> router.navigateTo(action)
            // As ComParkingActionHandler 0 opens the session info from the payment screen.
            is ComParkingSessionOpenAction -> router.openScreen(
                ComParkingSessionInfoScreen(action.parkingId, action.transactionId, action.ticketNumber, action.departureTime)
            )
        }
    }
}
