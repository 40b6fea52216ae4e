package unnamed

/**
 * Filters and the effect of the commercial parking payment store, as EpicLambda computes them:
 * leave when an exit was asked for (or a cost or info error) and not done yet; open the awaited
 * session info once back from a successful payment with a transaction; open the payment when pay
 * is clicked with a cost and an account.
 */
object SideEffectKeys {
    @JvmField val EXIT = EpicLambda(0)
    @JvmField val MOVE_TO_OPEN_AWAIT_SESSION_INFO = EpicLambda(1)
    @JvmField val OPEN_AWAIT_SESSION_INFO_HANDLER = EpicLambda(2)
    // On the pay click itself: its answer (OpenPaymentAction) lowers the flag later, from the main thread, and an
    // action reduced meanwhile (a section or cost update, the timer's tick) would open the payment once more.
    @JvmField val MOVE_TO_OPEN_PAYMENT: (Any?, Any?) -> Boolean =
        { state, action -> action is ComParkingPayAction && EpicLambda(3).invoke(state, action) == true }
}
