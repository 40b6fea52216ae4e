package unnamed

/**
 * The reservation payment screen as the start of a paid reservation reads it
 * ([StartReservationWithPayInvoker], ChainedFunction 19): the payment method chosen on it.
 */
interface ReservationPayPresenter {
    val paymentMethod: String?
}
