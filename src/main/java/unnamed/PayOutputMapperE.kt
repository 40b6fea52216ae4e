package unnamed

/**
 * Mappers of the commercial parking payment store's sources (account, config, parking, ticket,
 * pay, pay methods, cost) and of the news detail loader: an item passes through as the action it
 * already is, and an error becomes a [ThrowableAction], as [PayOutputMapperF] does for the same
 * store's effects.
 */
class PayOutputMapperE private constructor(private val index: Int) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? =
        if (result is Throwable) ThrowableAction(result) else result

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
