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
    SuccessfulContract {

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

}
