/*
 * Computes the next PaymentComParkingState for an action. Each call first derives newState from
 * state through copyWithDefaults, using defaults and a fixed pair of masks. It then matches the
 * action's runtime type and derives the result from newState with a second copyWithDefaults. That
 * call puts the action's payload, or a computed value, in one argument and passes defaults
 * everywhere else. Each branch supplies its own first mask, and most keep 3 as the second. Among
 * the branches, only the cost and remains ones read the incoming state; the tariff toggle reads
 * newState.
 */
package unnamed

/**
 * The action type is Any, so any object can be passed; a type not named in reduce falls to the
 * else branch.
 */
class MoreFineReducer : VrpNormalizer<PaymentComParkingState, Any>() {
    /**
     * Two branches depend on earlier values. RemainsSetAction passes action.remains only when
     * state.isRequestCost is true and otherwise passes state.remains back. TariffToggleAction
     * passes the negation of newState.isTariffShown. The else branch passes -1 as its first mask,
     * a value with every bit set.
     */
    override fun reduce(state: PaymentComParkingState, action: Any): PaymentComParkingState {
        // Set bits of the two trailing masks keep the matching values of the copied state
        val newState = PaymentComParkingState.copyWithDefaults(state, null, null, null, null, null, null, null, false,
            null, 0L, null, null, false, false, false, false, false, false, false, false, false, false, false, false,
            null, null, null, 0, null, false, false, false, false, -8394753, 3)
        // The first matching type check wins. ContentUpdateAction2 and SectionCostSetAction cast
        // their payloads to List<DiffItem> without checking element types. OpenPaymentAction and
        // ParkingSessionAction pass no payload and differ only in their first mask.
        // RemainsResetAction uses the same masks as RemainsSetAction but passes 0L where that
        // branch passes remains. ExitAction2 shares ComParkingBackAction's first mask but passes 1
        // as the second. CostSetAction2 and ComParkingSetAction both pass the literal
        // personal_payment_account_id.
        return when (action) {
            is ParkingSetAction -> PaymentComParkingState.copyWithDefaults(newState, null, null, null, null, action.parking,
                null, null, false, null, 0L, null, null, true, false, false, false, false, false, false, false, false,
                false, false, false, null, null, null, 0, null, false, false, false, false, -8209, 3)
            is SectionTariffSetAction -> PaymentComParkingState.copyWithDefaults(newState, action.sectionTariff, null, null, null,
                null, null, null, false, null, 0L, null, null, false, true, false, false, false, false, false, false,
                false, false, false, false, null, null, null, 0, null, false, false, false, false, -614402, 3)
            is ContentUpdateAction2 -> PaymentComParkingState.copyWithDefaults(newState, null, null, null, action.content as List<DiffItem>,
                null, null, null, false, null, 0L, null, null, false, false, false, false, false, false, false, false,
                false, false, false, false, null, null, null, 0, null, false, false, false, false, -16393, 3)
            is SectionTicketSetAction -> PaymentComParkingState.copyWithDefaults(newState, null, action.sectionTicket, null, null,
                null, null, null, false, null, 0L, null, null, false, true, false, false, false, false, false, false,
                false, false, false, false, null, null, null, 0, null, false, false, false, false, -16387, 3)
            is CostSetAction2 -> {
                // The new cost is passed as given, even when null; only the costChanged flag
                // compares it with the earlier cost.
                val cost = action.cost
                // Read from state rather than newState, so the comparison uses the cost held
                // before this call.
                val previousCost = state.cost
                // With a previous cost, the flag is true unless the new cost is non-null and has
                // an equal sumToPay. For example, a previous sumToPay of 100 with a new one of 100
                // gives false, a new one of 150 gives true, and a null new cost gives true.
                val costChanged = if (previousCost != null) {
                    !(cost != null && previousCost.sumToPay == cost.sumToPay)
                } else {
                    // The first cost set after none never counts as a change.
                    false
                }
                // The computed costChanged flag is passed alongside the cost, together with this
                // branch's own first mask.
                PaymentComParkingState.copyWithDefaults(newState, null, null, null, null, null, null, cost, false,
                    null, 0L, null, null, false, false, true, false, false, false, false, false, false, false,
                    costChanged, false, null, "personal_payment_account_id", null, 0, null, false, false, false,
                    false, -75530305, 3)
            }
            is ComParkingSetAction -> PaymentComParkingState.copyWithDefaults(newState, null, null, null, null,
                null, action.comParking, null, false, null, 0L, null, null, false, false, false, true, false, false, false,
                false, false, false, false, false, null, "personal_payment_account_id", null, 0, null, false, false,
                false, false, -67174433, 3)
            is SectionCostSetAction -> PaymentComParkingState.copyWithDefaults(newState, null, null, action.sectionCost as List<DiffItem>, null,
                null, null, null, false, null, 0L, null, null, false, true, false, false, false, false, false, false,
                false, false, false, false, null, null, null, 0, null, false, false, false, false, -442373, 3)
            is RemainsSetAction -> PaymentComParkingState.copyWithDefaults(newState, null, null, null, null, null,
                null, null, false, null, if (state.isRequestCost) action.remains else state.remains, null, null,
                false, false, false, false, false, false, false, false, false, false, false, false, null, null, null,
                0, null, false, false, false, false, -513, 3)
            is TariffToggleAction -> PaymentComParkingState.copyWithDefaults(newState, null, null, null, null, null,
                null, null, !newState.isTariffShown, null, 0L, null, null, false, false, false, false, false, false,
                true, false, false, false, false, false, null, null, null, 0, null, false, false, false, false,
                -524417, 3)
            is ComParkingBackAction -> PaymentComParkingState.copyWithDefaults(newState, null, null, null, null, null,
                null, null, false, null, 0L, null, null, false, false, false, false, false, false, false, true, false,
                false, false, false, null, null, null, 0, null, false, false, false, false, -1048577, 3)
            is OpenPaymentAction -> PaymentComParkingState.copyWithDefaults(newState, null, null, null, null,
                null, null, null, false, null, 0L, null, null, false, false, false, false, false, false, false, false,
                false, false, false, false, null, null, null, 0, null, false, false, false, false, -4194305, 3)
            is ParkingSessionAction -> PaymentComParkingState.copyWithDefaults(newState, null, null, null, null, null,
                null, null, false, null, 0L, null, null, false, false, false, false, false, false, false, false, false,
                false, false, false, null, null, null, 0, null, false, false, false, false, -2097153, 3)
            is ComParkingPayAction -> PaymentComParkingState.copyWithDefaults(newState, null, null, null, null, null,
                null, null, false, null, 0L, null, null, false, false, false, false, false, false, false, false, false,
                true, false, false, null, null, null, 0, null, false, false, false, false, -1077936129, 3)
            is ThrowableAction -> PaymentComParkingState.copyWithDefaults(newState, null, null, null, null, null, null,
                null, false, null, 0L, action.throwable, null, false, false, false, false, false, false, false, false,
                false, false, false, false, null, null, null, 0, null, true, false, false, false, -1073744385, 3)
            is MessageReceivedAction2 -> PaymentComParkingState.copyWithDefaults(newState, null, null, null, null,
                null, null, null, false, null, 0L, null, action.message, false, false, false, false, false, false,
                false, false, false, false, false, false, null, null, null, 0, null, true, false, false, false,
                -1073746433, 3)
            is RemainsResetAction -> PaymentComParkingState.copyWithDefaults(newState, null, null, null, null, null,
                null, null, false, null, 0L, null, null, false, false, false, false, false, false, false, false, false,
                false, false, false, null, null, null, 0, null, false, false, false, false, -513, 3)
            is CostErrorReceivedAction -> {
                // The throwable goes into the state. emptyList() is passed in the position where
                // SectionCostSetAction passes its section cost list.
                val error = action.throwable
                // This is the only branch whose first mask, 2130687995, is positive; every other
                // first mask is negative.
                PaymentComParkingState.copyWithDefaults(newState, null, null, emptyList(), null, null, null, null,
                    false, null, 0L, error, null, false, true, false, false, false, false, false, false, false, false,
                    false, true, null, null, null, 0, null, false, true, false, false, 2130687995, 3)
            }
            is InfoErrorReceivedAction -> PaymentComParkingState.copyWithDefaults(newState, null, null, null, null, null,
                null, null, false, null, 0L, action.throwable, null, false, true, false, false, false, false, false, false,
                false, false, false, true, null, null, null, 0, null, false, false, true, false, -16795650, 2)
            is HomeAction.UserAccountDataLoadAction -> PaymentComParkingState.copyWithDefaults(newState, null, null, null, null,
                null, null, null, false, action.account, 0L, null, null, false, false, false, false, true, false, false,
                false, false, false, false, false, null, null, null, 0, null, false, false, false, false, -131329, 3)
            is IdSetAction -> PaymentComParkingState.copyWithDefaults(newState, null, null, null, null, null,
                null, null, false, null, 0L, null, null, false, false, false, false, false, false, false, false, true,
                false, false, false, null, null, null, action.id, null, false, false, false, false, -270532609, 3)
            is HomeAction.ConfigDataLoadAction -> PaymentComParkingState.copyWithDefaults(newState, null, null, null, null, null,
                null, null, false, null, 0L, null, null, false, false, false, false, false, false, false, false, false,
                false, false, false, action.config, null, null, 0, null, false, false, false, false, -33554433, 3)
            is TicketNumberSet -> PaymentComParkingState.copyWithDefaults(newState, null, null, null, null, null,
                null, null, false, null, 0L, null, null, false, false, false, false, false, false, false, false, false,
                false, false, false, null, null, null, 0, action.ticketNumber, false, false, false, false, -536870913, 3)
            is PaymentMethodSetAction -> PaymentComParkingState.copyWithDefaults(newState, null, null, null, null, null,
                null, null, false, null, 0L, null, null, false, false, false, false, false, true, false, false, false,
                false, false, false, null, null, action.paymentMethodAdapter, 0, null, false, false, false, false, -134479873, 3)
            is ExitAction2 -> PaymentComParkingState.copyWithDefaults(newState, null, null, null, null, null, null,
                null, false, null, 0L, null, null, false, false, false, false, false, false, false, false, false,
                false, false, false, null, null, null, 0, null, false, false, false, true, -1048577, 1)
            else -> PaymentComParkingState.copyWithDefaults(newState, null, null, null, null, null, null, null,
                false, null, 0L, null, null, false, false, false, false, false, false, false, false, false, false,
                false, false, null, null, null, 0, null, false, false, false, false, -1, 3)
        }
    }
}
