/*
 * Reduces parking payment screen state by making a fresh ActionMarker2 copy for each action and
 * never changing the old one. One-shot fields (error, message and three flags) are reset first, so
 * each lasts for exactly one reduction. Loading flags advance in turn as zone, tariff, ticket and
 * cost results arrive. Click flags stay set until ClicksHandledAction clears them.
 */
package unnamed

class PaymentGatedParkingReducer2 : Reducer() {
    /**
     * Generic entry point where both arguments must be non-null and of these types, or the cast
     * throws.
     */
    override fun apply(first: Any?, second: Any?): Any? = reduce(first as ActionMarker2, second as ActionEvent)

    fun reduce(state: ActionMarker2, action: ActionEvent): ActionMarker2 {
        // one-shot values are cleared before every action is applied
        val clearedState =
                state.copy(
                        error = null,
                        message = null,
                        isCostLoading = false,
                        isFinishRequested = false,
                        isPaymentAccountChanged = false
                )

        println("PaymentGatedParkingReducer action $action")
        return when (action) {
            is ZoneSetAction -> {
                clearedState.copy(zone = action.zone, isSectionTariffLoading = true)
            }
            is SectionTariffSetAction2 -> {
                // A tariff ends tariff loading and starts cost loading, and it also resets the
                // change mark that TariffInfoRequest sets.
                clearedState.copy(
                        sectionTariff = action.sectionTariff,
                        isSectionTariffLoading = false,
                        isSectionCostLoading = true,
                        isTariffInfoChanged = false
                )
            }
            is ContentUpdateAction3 -> {
                // Arriving content ends the cost loading started by a tariff or ticket.
                clearedState.copy(content = action.content, isSectionCostLoading = false)
            }
            is SectionTicketSetAction2 -> {
                clearedState.copy(
                        sectionTicket = action.sectionTicket,
                        isSectionCostLoading = true
                )
            }
            is CostSetAction -> {
                val actionCost = action.cost

                // An id already in state wins; otherwise the first legal-entity driver in the cost
                // is used, with takeIf guarding first() against an empty list, and if neither
                // exists the personal constant is used.
                val paymentAccountId =
                        state.paymentAccountId
                                ?: actionCost?.legalEntityDriversCostInfo?.takeIf { !it.isEmpty() }
                                        ?.first()?.legalEntityDriverInfo?.legalEntityDriverId
                                        ?: PERSONAL_ACOUNT

                // True only when a cost was held before and the new one is null or has another
                // sum, so an old sum of 100 and a new sum of 150 give true, and no old cost gives
                // false.
                val isCostUpdate = state.cost?.let {
                    actionCost == null || it.sum != actionCost.sum
                } ?: false
                clearedState.copy(
                        cost = actionCost,
                        paymentAccountId = paymentAccountId,
                        rateMeVisible = true,
                        isCostLoading = isCostUpdate
                )
            }
            is SectionCostSetAction2 -> {
                // A new section cost hides the rate-me prompt and drops the option selection,
                // undoing what CostSetAction and OptionSelectAction set.
                clearedState.copy(
                        sectionCost = action.sectionCost,
                        isSectionCostLoading = true,
                        rateMeVisible = false,
                        isOptionSelected = false
                )
            }
            is AccountSetAction2 -> clearedState.copy(account = action.account)
            is TimeUpdateAction -> {
                clearedState.copy(time = action.time)
            }
            is TariffInfoRequest -> {
                // Toggles the request flag, so two requests in a row restore its first value.
                clearedState.copy(
                        isTariffInfoRequest = !clearedState.isTariffInfoRequest,
                        isTariffInfoChanged = true
                )
            }
            is PayClickAction -> {
                clearedState.copy(isPayClicked = true)
            }
            is ClicksHandledAction -> {
                clearedState.copy(
                        isPayClicked = false,
                        isInfoClicked = false,
                        isTimeSelected = false,
                        isHelpClicked = false
                )
            }
            is InfoClickAction -> {
                clearedState.copy(isInfoClicked = true)
            }
            is HelpClickAction -> {
                clearedState.copy(isHelpClicked = true)
            }
            is ErrorReceivedAction -> clearedState.copy(error = action.throwable)
            is CostErrorReceivedAction2 ->
                clearedState.copy(
                        sectionCost = emptyList(),
                        error = action.throwable,
                        isSectionCostLoading = true,
                        isCostError = true
                )
            is MessageReceivedAction -> {
                clearedState.copy(message = action.message)
            }
            is OptionSelectAction -> {
                clearedState.copy(selectedOption = action.option, isOptionSelected = true)
            }
            is TimeSelectAction -> {
                clearedState.copy(selectedTime = action.time, isTimeSelected = true)
            }
            is InfoSetAction -> {
                clearedState.copy(info = action.info)
            }
            is DetailsSetAction -> {
                clearedState.copy(details = action.details)
            }
            is FinishAction -> {
                clearedState.copy(isFinishRequested = true)
            }
            is PaymentAccountChange -> {
                // The change flag is one-shot and is cleared by the next action.
                clearedState.copy(
                        paymentAccountId = action.paymentAccountId,
                        isPaymentAccountChanged = true
                )
            }
            else -> {
                // Unknown actions still return the cleared copy, so one-shot fields reset.
                clearedState.copy()
            }
        }
    }

    companion object {
        /**
         * Fallback payment account id used when neither state nor cost supplies one.
         */
        const val PERSONAL_ACOUNT = "personal_payment_account_id"
    }
}
