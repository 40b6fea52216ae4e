package unnamed

import ru.garrotor.fedfeaturesuccessful.successful.internal.presentation.view.SuccessfulScreen

class SuccessfulPresenter(
    val router: Router3,
    val paymentParkingAndSuccessfulMediator: PaymentParkingAndSuccessfulMediator,
    val renewalReservationAndSuccessfulMediator: RenewalReservationSuccessfulMediator,
    val abonementAndSuccessfulMediator: AbonementSuccessfulMediator,
    val paymentGatedParkingAndSuccessfulMediator: ConnectivityReceiver,
    val paymentComParkingAndSuccessfulMediator: PaymentComParkingSuccessfulMediator,
) :
    ActionHandler<Action2, Unit>(),
    SuccessfulContract,
    RefillSuccessfulOutput {

    /**
     * Holds the message from the last ScreenResult; it stays empty until one arrives.
     */
    var message = ""

    /**
     * Only ScreenResult is handled, and any other action is ignored. The message is stored before
     * the screen is replaced, so it is already set when the new screen reads it.
     */
    override fun handleAction(action: Action2) {
        when (action) {
            is ScreenResult -> {
                message = action.parentScreenId
                val screen = SuccessfulScreen(action.successfulParams)
                router.replaceScreen(screen)
            }
        }
    }

    /** The screen's exit (ExitScreenSideEffect): the flow that opened it is told by the message (ViewEventBinder 16). */
    override fun route(action: Any?) {
        ObservableCreate(ViewEventBinder(this, 16), 2).subscribe()
    }

    /** Only the refill's own success screen leaves this way; this screen leaves by [route]. */
    override fun output(backToMainScreen: Boolean) = route(null)
}
