package unnamed

/**
 * The payment history container's reducer (ReducerDispatcher 5). The tabs that the city offers
 * rebuild the pager once; back asks the exit effect to leave; a sent e-mail report is told once. The flags and a failure hold only
 * for the state the action made, so each effect and message runs once.
 */
fun reducePaymentHistoryContainerState(state: PaymentHistoryContainerState, action: Any): PaymentHistoryContainerState {
    // The store's start action (sent after the synchronous tabs source) leaves the state, so the tabs reach the view.
    if (action === FeatureStore2EffectMapper) return state
    val clearedState = state.copy(isChangeTabs = false, isExitState = false, isOpenReportState = false, error = null)
    return when (action) {
        is TabsSetAction -> clearedState.copy(
            tabViewModels = action.tabViewModels.filterIsInstance<PaymentHistoryEntry>(),
            isShowTabLayout = action.isShowTabLayout,
            isChangeTabs = true,
        )
        is OnBackClicked -> clearedState.copy(isExitState = true)
        is OpenReportClickAction -> clearedState.copy(isOpenReportState = true)
        is ErrorAction11 -> clearedState.copy(error = action.error)
        is EmailReportEvent -> clearedState.apply { addEvent(PaymentHistoryContainerEvent.ShowReportIsSentMessage) }
        else -> clearedState
    }
}
