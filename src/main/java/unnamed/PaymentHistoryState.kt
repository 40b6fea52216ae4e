package unnamed

/**
 * isFinishedPaginator set means no further pages should be requested.
 */
data class ComparkingPaymentHistoryState(
    val content: kotlin.collections.List<ComparkingPaymentHistoryItem>,
    val isChangeContent: Boolean,
    val isLoading: Boolean,
    val isFinishedPaginator: Boolean
)

/** The payment history's state, under the name that its screen, view controller and factory use. */
typealias PaymentHistoryState = PaymentHistoryState2
