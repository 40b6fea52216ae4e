package unnamed

/**
 * The commercial parking payment screen's [ComParkingPresenter]: opens the flow's inner screens by
 * [router] and hands the payment request to the flow's coordinator through [sender].
 */
class ComParkingRouterPresenter(
    val router: Router3,
    val sender: PaymentComParkingCoordinatorSender,
) : ComParkingPresenter
