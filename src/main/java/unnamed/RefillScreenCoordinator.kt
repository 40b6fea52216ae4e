package unnamed

import ru.garrotor.fedfeaturerefill.refill.internal.presentation.view.RefillScreen

/**
 * The refill screen's coordinator: its effects navigate by [router] (the success screen) and
 * hand the payment itself to the refill part's coordinator through [coordinatorSender]. It is the
 * child of that mediator: the refill part's coordinator (and the menu through it) sends it
 * [OpenRefillScreen], which opens the refill screen with the sum given.
 */
class RefillScreenCoordinator(
    val router: Router3,
    val coordinatorSender: RefillCoordinatorSender,
) : PaymentMethodScope, RefillSuccessfulOutput, Coordinator {

    override fun handle(action: Any) {
        if (action is OpenRefillScreen) router.navigateTo(RefillScreen(action.amount))
    }

    override fun payByPaymentMethod(amount: Int, balance: Int, extras: HashMap<Any?, Any?>) {
        coordinatorSender.sendBack(RefillRequestAction(amount, balance, extras))
    }

    /** The refill's success screen is left: back on the main screen, or the refill part is told it is done. */
    override fun output(backToMainScreen: Boolean) {
        if (backToMainScreen) router.backTo(null) else coordinatorSender.sendBack(RefillDoneAction)
    }

    /** An exit of the successful screen that no listed origin claims only leaves it (as ViewEventBinder 16's else). */
    override fun route(action: Any?) {
        router.exit()
    }
}
