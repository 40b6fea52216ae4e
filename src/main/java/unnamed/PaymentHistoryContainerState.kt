package unnamed

/**
 * Screen state for the payment history container; error is null when nothing failed. Its one-shot
 * events (the report was sent) are shown once by the screen.
 */
data class PaymentHistoryContainerState(
    val isShowTabLayout: Boolean,
    val tabViewModels: List<PaymentHistoryEntry>,
    val isExitState: Boolean,
    val isOpenReportState: Boolean,
    val isChangeTabs: Boolean,
    val error: Throwable?
) : EventQueue()
