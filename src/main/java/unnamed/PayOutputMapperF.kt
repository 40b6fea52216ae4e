package unnamed

import ru.galnelio.domain.entity.account.Account

/**
 * Mappers of the gated parking and commercial parking payment stores' sources and effects: an
 * item passes through as the action it already is, and an error becomes the store's error action.
 * The cost section's error is a [CostErrorReceivedAction2] (the reducer then empties the section);
 * the commercial-parking-only effects (pay method section, exit, open session info, open payment)
 * answer a [ThrowableAction]; every other one an [ErrorReceivedAction]. The gated store's account
 * and chosen account id come as [AccountSetAction2] and [PaymentAccountChange], a successful
 * payment as [FinishAction].
 */
class PayOutputMapperF private constructor(private val index: Int) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? {
        if (result !is Throwable) return when (index) {
            // The gated parking store's sources give the account and the chosen account's id as they are.
            GET_ACCOUNT_ID -> AccountSetAction2((result as OptionalValue<*>).value as Account?)
            GET_SELECTED_PAYMENT_ACCOUNT_ID_ID -> PaymentAccountChange(result as String)
            // The payment's outcome: a paid ticket finishes the screen; anything else leaves it as it is.
            PAY_ID -> if (result == PayOutputResult.SUCCESSFUL) FinishAction else ClicksHandledAction
            else -> result
        }
        return when (index) {
            BUILD_SECTION_COST_ID -> CostErrorReceivedAction2(result)
            BUILD_SECTION_PAY_METHOD_ID,
            EXIT_ID,
            MOVE_TO_OPEN_AWAIT_SESSION_INFO_ID,
            MOVE_TO_OPEN_PAYMENT_ID -> ThrowableAction(result)
            else -> ErrorReceivedAction(result)
        }
    }

    companion object {
        private const val BUILD_SECTION_COST_ID = 1
        private const val BUILD_SECTION_PAY_METHOD_ID = 2
        private const val EXIT_ID = 3
        private const val MOVE_TO_OPEN_AWAIT_SESSION_INFO_ID = 4
        private const val MOVE_TO_OPEN_PAYMENT_ID = 5
        private const val PAY_ID = 9
        private const val GET_ACCOUNT_ID = 11
        private const val GET_SELECTED_PAYMENT_ACCOUNT_ID_ID = 12

        @JvmField val BUILD_CONTENT = PayOutputMapperF(0)
        @JvmField val BUILD_SECTION_COST = PayOutputMapperF(BUILD_SECTION_COST_ID)
        @JvmField val BUILD_SECTION_PAY_METHOD = PayOutputMapperF(BUILD_SECTION_PAY_METHOD_ID)
        @JvmField val EXIT = PayOutputMapperF(EXIT_ID)
        @JvmField val MOVE_TO_OPEN_AWAIT_SESSION_INFO = PayOutputMapperF(MOVE_TO_OPEN_AWAIT_SESSION_INFO_ID)
        @JvmField val MOVE_TO_OPEN_PAYMENT = PayOutputMapperF(MOVE_TO_OPEN_PAYMENT_ID)
        @JvmField val BUILD_SECTION_TARIFF = PayOutputMapperF(6)
        @JvmField val TIME_TICK = PayOutputMapperF(7)
        @JvmField val GET_LEGAL_ENTITY_DRIVERS = PayOutputMapperF(8)
        @JvmField val PAY = PayOutputMapperF(PAY_ID)
        @JvmField val GET_ZONE = PayOutputMapperF(10)
        @JvmField val GET_ACCOUNT = PayOutputMapperF(GET_ACCOUNT_ID)
        @JvmField val GET_SELECTED_PAYMENT_ACCOUNT_ID = PayOutputMapperF(GET_SELECTED_PAYMENT_ACCOUNT_ID_ID)
        @JvmField val GET_CONFIG = PayOutputMapperF(13)
    }
}
