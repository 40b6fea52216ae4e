package unnamed

/**
 * Payment store actions that carry no data.
 */
object PayActions {

    /** Google Pay has the payment data request, so the screen does not hand it over again. */
    object RequestPaymentData : PayAction()

    /** No payment action yet: what a params step holds until it has built its pay action. */
    object Empty : PayAction()

    @JvmField val REQUEST_PAYMENT_DATA: PayAction = RequestPaymentData

    @JvmField val EMPTY: PayAction = Empty

    @JvmField val defaultAction: PayAction = Empty

    @JvmField val noAction: PayAction = Empty
}
