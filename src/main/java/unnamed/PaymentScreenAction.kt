package unnamed

/**
 * Actions of the parking payment screen that carry no data.
 */
sealed class PaymentScreenAction {

    /** Back to the screen's default content, e.g. after an error message was shown. */
    object Default : PaymentScreenAction()
}
