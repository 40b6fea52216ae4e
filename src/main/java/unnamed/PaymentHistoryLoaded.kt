package unnamed

/**
 * A page of the commercial parking payment history was loaded: [content] is the whole list so far,
 * [isFinishedPaginator] says no further page is to be asked for.
 */
data class PaymentHistoryLoaded(
    val content: List<ComparkingPaymentHistoryItem>,
    val isFinishedPaginator: Boolean
) : BaseAction()
