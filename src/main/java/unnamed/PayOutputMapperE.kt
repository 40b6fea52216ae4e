package unnamed

/**
 * Mappers of the commercial parking payment store's sources (account, config, parking, ticket,
 * pay, pay methods, cost) and of the news detail loader. The com-parking sources' raw items become
 * the store's actions as [StateMapperFunction] makes them: the stored account (15) and parking (19)
 * their set actions, the ticket number a [TicketNumberSet]; the others pass as the action they
 * already are. An error becomes a [ThrowableAction] (the cost's a [CostErrorReceivedAction]), as
 * [PayOutputMapperF] does for the same store's effects.
 */
class PayOutputMapperE private constructor(private val index: Int) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? = when {
        result is Throwable -> if (index == 6) CostErrorReceivedAction(result) else ThrowableAction(result)
        index == 0 -> StateMapperFunction.instance15(result)
        index == 2 -> StateMapperFunction.instance19(result)
        index == 3 -> TicketNumberSet(result as String)
        else -> result
    }

    companion object {
        @JvmField val ACCOUNT = PayOutputMapperE(0)
        @JvmField val CONFIG = PayOutputMapperE(1)
        @JvmField val PARKING = PayOutputMapperE(2)
        @JvmField val TICKET = PayOutputMapperE(3)
        @JvmField val PAY = PayOutputMapperE(4)
        @JvmField val PAYMENT_METHODS = PayOutputMapperE(5)
        @JvmField val comParkingCostMapper = PayOutputMapperE(6)
        @JvmField val detailNewsPayloadMapper = PayOutputMapperE(7)
    }
}
