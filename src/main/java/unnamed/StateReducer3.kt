/*
 * Reduces BankCardsState by returning a copy changed according to the type of the action; apply
 * adapts this to the untyped Reducer entry point by casting the state. An unknown action yields an
 * unchanged copy, and delete and error actions also add an event to the new state.
 */
package unnamed

class StateReducer3 : Reducer() {

    override fun apply(first: Any?, second: Any?): Any? = reduce(first as BankCardsState, second)

    fun reduce(
        state: BankCardsState,
        action: Any?
    ): BankCardsState = with(state) {
        when {
            action is BankCardsLoadedAction -> {
                state.copy(
                    bankCards = action.data,
                    bankCardsIsLoaded = true,
                    isShowProgressBar = false
                )
            }
            // Button visibility here comes from the config already in the state, not from the
            // action, so it stays false while no config or no providers are loaded.
            action is CityChangedAction -> {
                copy(
                    city = action.city,
                    addBankCardButtonVisibility = !state.config?.bankCardsBindProviders.isNullOrEmpty()
                )
            }
            action is ConfigLoadedAction -> {
                copy(
                    config = action.config,
                    addBankCardButtonVisibility = action.config.bankCardsBindProviders.isNotEmpty(),
                    isShowProgressBar = false
                )
            }
            action is ShowProgressAction -> copy(isShowProgressBar = true)
            action is HideProgressAction -> copy(isShowProgressBar = false)
            action is EditModeOnAction -> copy(isEditMode = true)
            action is EditModeOffAction -> copy(isEditMode = false)
            // Marks only the card whose id equals action.data as TODELETION and keeps the other
            // cards' states, then records DeleteSucceeded through addEvent on the new copy.
            action is DeleteBankCardAction -> copy(bankCards = (state.bankCards as List<UiBankCard>).map { bankCard ->
                bankCard.copy(
                    state = if (bankCard.bankCard.id == action.data) {
                        BankCardState.TODELETION
                    } else {
                        bankCard.state
                    }
                )
            }).apply { addEvent(DeleteSucceeded) }
            // Returns every card to NORMAL and leaves edit mode.
            action is ResetBankCardsAction -> copy(
                bankCards = (state.bankCards as List<UiBankCard>).map { bankCard ->
                    bankCard.copy(state = BankCardState.NORMAL)
                },
                isEditMode = false
            )
            action is ErrorAction -> copy(isShowProgressBar = false).apply {
                addEvent(
                    ErrorEventOccurred(
                        action.throwable))
            }
            else -> copy()
        }
    }
}
