package unnamed

import ru.garrotor.fedfeaturenotsuccessful.notsuccessful.internal.presentation.view.NotSuccessfulScreen

internal class NotSuccessfulActionHandler(
    private val router: Router,
    private val paymentComParkingAndFailedMediator: PaymentComParkingAndFailedMediator
) : ActionHandler<NotSuccessfulAction, Unit>(), ExitScreenContext {

    /**
     * Only OpenNotSuccessScreen is handled; it opens the not-successful screen with header, footer
     * and footer header packed into NotSuccessfulParams.
     */
    override fun handleAction(action: NotSuccessfulAction) {
        // The screen's arrivalTime is filled from the action's departureTime.
        when (action) {
            is OpenNotSuccessScreen2 -> router.navigateTo(
                screen = NotSuccessfulScreen(
                    notSuccessfulParams = NotSuccessfulParams(action.header, action.footer, action.footerHeader),
                    parkingId = action.parkingId,
                    transactionId = action.transactionId,
                    ticketNumber = action.ticketNumber,
                    arrivalTime = action.departureTime
                )
            )
        }
    }
}
