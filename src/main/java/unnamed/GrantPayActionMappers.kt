package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

/**
 * Mappers of the grant payment screen's action sources: each turns an item of its source into the
 * action that the grant payment store dispatches. A chosen pay method becomes
 * [PaymentMethodChangeAction2], an error of a source becomes [ErrorAction]; items that are already
 * grant payment actions (such as [GrantAndVehicle]) and the config pass as they are, a successful
 * pay result becomes [ActionWithValue]. [kind] names the source that an instance serves.
 */
class GrantPayActionMappers private constructor(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? = when (item) {
        is Throwable -> ErrorAction(item)
        is PayMethodWrapper -> if (kind == 3 || kind == 4) PaymentMethodChangeAction2(item) else item
        // A paid expand option (PaymentFlowLambda's successfulPayExpandOptionHandler) loads the renewed grant for
        // the success screen (SuccessfulExpandOptionBindActionSource).
        PayOutputResult.SUCCESSFUL -> if (kind == 2) ActionWithValue(item) else item
        else -> item
    }

    companion object {
        @JvmField val CONFIG = GrantPayActionMappers(0)
        @JvmField val GRANT_AND_VEHICLE = GrantPayActionMappers(1)
        @JvmField val PAY_RESULT = GrantPayActionMappers(2)
        @JvmField val DEFAULT_PAYMENT_METHOD = GrantPayActionMappers(3)
        @JvmField val PAYMENT_METHOD = GrantPayActionMappers(4)
    }
}
