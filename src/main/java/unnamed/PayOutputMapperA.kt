package unnamed

/**
 * Mappers of the grant payment store's bind action sources (change the pay method, build the
 * payment-method section): an item passes through as the action it already is, and an error
 * becomes the screen's [ErrorAction], as [ActionMapperLambda] 0 to 4 do for the same store's effects.
 */
class PayOutputMapperA private constructor(private val index: Int) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? =
        if (result is Throwable) ErrorAction(result) else result

    companion object {
        @JvmField val changePayMethodMapper = PayOutputMapperA(0)
        @JvmField val createSectionPaymentMethodMapper = PayOutputMapperA(1)
    }
}
