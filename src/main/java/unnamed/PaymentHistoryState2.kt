package unnamed

/**
 * Состояние истории платежей
 */
data class PaymentHistoryState2(
        val content: List<Any>,
        val isChangeContent: Boolean,
        val isLoading: Boolean,
        val isFinishedPaginator: Boolean
)
