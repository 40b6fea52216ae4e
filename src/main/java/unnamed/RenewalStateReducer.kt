package unnamed

import ru.galnelio.domain.entity.reservation.Cost

/**
 * The reducer of the renewal screen's [RenewalState] (ReducerDispatcher case 9).
 *
 * [RenewalState.actions] and [RenewalState.error] are one-shot: the screen handles them on the
 * render that follows, so every action first clears them. [RenewalState.items] are the end-time
 * rows that the payment list builder puts first; [RenewalState.content] is the built list the
 * screen shows.
 */
fun reduceRenewalState(state: RenewalState, action: Any): RenewalState {
    val base = state.copy(actions = emptyList(), error = null)
    return when (action) {
        is DataLoaded2 -> base.copy(
            currentReservation = action.reservation,
            vehicle = action.vehicleWithDefaultFlag.vehicle,
            isDefaultVehicle = action.vehicleWithDefaultFlag.isDefault,
            zone = action.parkingZone,
            cityName = action.city.cityTitle,
            // The renewal starts where the current reservation ends.
            startTimeInMillis = action.reservation.end,
            actions = listOf(SetupToolbarAction(action.city.cityTitle, action.parkingZone.number)),
        )
        is ConfigChangeAction -> base.copy(config = action.config)
        is UpdateAccountAction -> base.copy(
            balance = action.account.balance,
            isLegalEntity = !action.account.legalEntityDriversInfo.isNullOrEmpty(),
        )
        // A new duration makes the last cost stale until the new one arrives.
        is DurationSelectedAction -> base.copy(
            durationInMillis = action.durationMillis,
            isDurationSelected = true,
            isCostCalc = false,
        )
        is SectionEndTimeChangeAction -> base.copy(
            durationInMillis = action.durationTime,
            items = action.sectionEndTime.filterNotNull(),
        )
        is TimePickerEvent -> base.copy(timePickerConfig = action.config)
        is RenewalEndTimeClick -> base.copy(actions = listOf(ShowTimePickerAction))
        is RenewalCostChanged -> base.copy(cost = action.cost, reservationDto = action.reservationDto, isCostCalc = true,
            paymentAccountId = paymentAccountOf(state, action.cost))
        is CostChangeAction -> base.copy(cost = action.cost, isCostCalc = true, paymentAccountId = paymentAccountOf(state, action.cost))
        is PaymentMethodChangeAction -> base.copy(payMethod = action.payMethodWrapper)
        // The payment method section's row (PaymentMethodsEffectFactory 4), the screen's payment row.
        is SetSectionPaymentMethod -> base.copy(lastItem = ShadowSectionAdapterWrapper(action.sectionPaymentMethod))
        // A legal entity's account row (CreateSectionLegalEntityAccountSideEffect): the payment row that the payment list builder
        // (PaymentScreenEmitter) reads for an account other than the personal one.
        is SectionLegalEntityAccountChange -> base.copy(lastItem = action.legalEntityAccountAdapter)
        is ContentChangeAction3 -> base.copy(
            content = action.content,
            enoughMoneyState = action.enoughMoneyState,
            containerRenewalVisible = true,
            buttonVisible = action.isVisiblePayBtn,
            buttonActive = action.isEnabledPayBtn,
            hintVisible = action.isVisibleHint,
            hintText = action.hintText,
        )
        is ThrowableErrorState -> base.copy(error = action.throwable)
        is ErrorAction5 -> base.copy(error = action.error)
        is UserMessageAction -> base.copy(message = action.message)
        MessageDismissedAction -> base.copy(message = null)
        else -> base
    }
}

/** The account paid from, once a cost is known (as the gated parking's reducer): the chosen one, else the cost's first
 * legal entity driver, else the personal account. */
private fun paymentAccountOf(state: RenewalState, cost: Cost): String = state.paymentAccountId.ifEmpty {
    cost.legalEntityDriversCostInfo?.firstOrNull()?.legalEntityDriverInfo?.legalEntityDriverId ?: "personal_payment_account_id"
}
