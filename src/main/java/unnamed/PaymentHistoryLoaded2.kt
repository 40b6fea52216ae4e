package unnamed

/**
 * A page of the payment history was loaded: [content] is the whole list so far,
 * [isFinishedPaginator] says no further page is to be asked for.
 */
data class PaymentHistoryLoaded2(
    val content: List<Any>,
    val isFinishedPaginator: Boolean
) : BaseAction()
