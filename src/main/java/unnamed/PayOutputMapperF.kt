package unnamed

/**
 * Mappers of the gated parking and commercial parking payment stores' sources and effects: an
 * item passes through as the action it already is, and an error becomes the store's error action.
 * The cost section's error is a [CostErrorReceivedAction2] (the reducer then empties the section);
 * the commercial-parking-only effects (pay method section, exit, open session info, open payment)
 * answer a [ThrowableAction]; every other one an [ErrorReceivedAction].
 */
class PayOutputMapperF private constructor(private val index: Int) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? {
        if (result !is Throwable) return result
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

        @JvmField val BUILD_CONTENT = PayOutputMapperF(0)
        @JvmField val BUILD_SECTION_COST = PayOutputMapperF(BUILD_SECTION_COST_ID)
        @JvmField val BUILD_SECTION_PAY_METHOD = PayOutputMapperF(BUILD_SECTION_PAY_METHOD_ID)
        @JvmField val EXIT = PayOutputMapperF(EXIT_ID)
        @JvmField val MOVE_TO_OPEN_AWAIT_SESSION_INFO = PayOutputMapperF(MOVE_TO_OPEN_AWAIT_SESSION_INFO_ID)
        @JvmField val MOVE_TO_OPEN_PAYMENT = PayOutputMapperF(MOVE_TO_OPEN_PAYMENT_ID)
        @JvmField val BUILD_SECTION_TARIFF = PayOutputMapperF(6)
        @JvmField val TIME_TICK = PayOutputMapperF(7)
        @JvmField val GET_LEGAL_ENTITY_DRIVERS = PayOutputMapperF(8)
        @JvmField val PAY = PayOutputMapperF(9)
        @JvmField val GET_ZONE = PayOutputMapperF(10)
        @JvmField val GET_ACCOUNT = PayOutputMapperF(11)
        @JvmField val GET_SELECTED_PAYMENT_ACCOUNT_ID = PayOutputMapperF(12)
        @JvmField val GET_CONFIG = PayOutputMapperF(13)
    }
}
