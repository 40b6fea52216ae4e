package unnamed

/**
 * Error mappers of the payment store's reservation and web view side effects: a failure of the
 * effect becomes a [PaymentErrorAction], which the store's error filter takes up.
 */
class PaymentErrors private constructor(private val name: String) : (Any?) -> Any? {

    override fun invoke(error: Any?): Any? =
        if (error is Throwable) PaymentErrorAction(error) else error

    override fun toString(): String = name

    companion object {
        @JvmField val RENEW_MOBILE_ERROR = PaymentErrors("BuildRenewMobileParamsSideEffect")
        @JvmField val RENEW_WITH_PAY_ERROR = PaymentErrors("BuildRenewReservationParamsWithPaySideEffect")
        @JvmField val START_MOBILE_ERROR = PaymentErrors("BuildStartMobileParamsSideEffect")
        @JvmField val START_WITH_PAY_ERROR = PaymentErrors("BuildStartReservationParamsWithPaySideEffect")
        @JvmField val WEB_VIEW_ERROR = PaymentErrors("MoveToWebViewSideEffect")
    }
}
