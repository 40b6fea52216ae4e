/*
 * Ties gated-parking navigation together: opening and closing screens goes through router, while
 * refill, payment-account choice, success and payment are handed off as actions or results to the
 * four mediators. handleAction reacts to incoming actions and keeps the last opened screen in a
 * field, so a later ReturnToScreenAction can go back to it; an OpenPaymentGatedParkingScreen must
 * therefore be handled first for that return to have a non-null target.
 */
package unnamed

import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.view.PaymentGatedParkingScreen

class PaymentGatedParkingReducer(
    @JvmField val router: Router3,
    @JvmField val paymentGatedParkingAndPaymentMediator: PaymentGatedParkingPaymentMediator,
    @JvmField val paymentGatedParkingAndSuccessfulMediator: ConnectivityReceiver,
    @JvmField val paymentGatedParkingAndRefillMediator: FilterReceiver,
    @JvmField val paymentParkingAndPaymentMethodsMediator: PaymentParkingPaymentMethodsMediator,
) : ActionHandler2(), PaymentGatedParkingNavigator, PaymentGatedParkingOutput {

    /**
     * Null until an OpenPaymentGatedParkingScreen is handled; each later one replaces it.
     */
    @JvmField var screen: PaymentGatedParkingScreen? = null

    override fun exit() = router.exit()

    /** The refill answers through the same mediator (RefillActionHandler sends ReturnToScreenAction back). */
    override fun openRefill(amount: Int?) = paymentGatedParkingAndRefillMediator.sendToChild(OpenRefillScreenAction(amount))

    /** Gated parking has no vrp and no legal entity list to exclude. */
    override fun openPaymentAccount(paymentAccountId: String?) = paymentParkingAndPaymentMethodsMediator.sendToChild(
        OpenSelectingPaymentAccountScreen(paymentAccountId ?: "", "", emptyList())
    )

    /** As the com parking's twin (RouterPaymentViewModel): the result carries the screen's id (ViewEventBinder 16 answers it). */
    override fun openSuccessful(successfulParams: SuccessfulParams) {
        paymentGatedParkingAndSuccessfulMediator.send(ScreenResult("payment_gated_parking_screen_id", successfulParams))
    }

    /** PaymentCoordinator's gated branch takes the action. */
    override fun pay(ticketNumber: String, expectedSum: Int, paymentAccountId: String) {
        paymentGatedParkingAndPaymentMediator.send(PaymentGatedParkingAction(ticketNumber, expectedSum, paymentAccountId))
    }

    /**
     * Used as a statement, so action types not listed here are ignored.
     */
    override fun handleAction(action: PaymentParkingAction) {
        when (action) {
            is EmptyComponent -> {
                router.backTo(null)
            }

            is OpenPaymentGatedParkingScreen -> {
                screen = PaymentGatedParkingScreen(
                    action.ticketNumber,
                    action.nameZone,
                    action.zone,
                    action.cityName
                )
                // Navigates to the instance just stored, so ReturnToScreenAction can target it.
                router.navigateTo(screen!!)
            }

            is ReturnToScreenAction -> {

                // Passes null if no screen was opened yet, the same call EmptyComponent makes.
                router.backTo(screen)
            }
        }
    }
}
