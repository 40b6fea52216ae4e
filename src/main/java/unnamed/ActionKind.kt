package unnamed

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

/**
 * Mappers of the completed-reservation screen's action sources, one per source. The sources' own
 * streams already answer the screen's actions, which pass through unchanged; an error of a
 * stream (it comes as a last item) becomes the screen's error action; the default payment method
 * (a PayMethodWrapper) becomes SetPaymentMethod, the stored account SetAccountAction.
 */
class ActionKind private constructor(private val source: String) : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? = when {
        item is Throwable -> wrapError(item, "it", item)
        // The default method's source (PayMethodsLoader) gives the chosen wrapper; the store
        // reduces it as SetPaymentMethod.
        source == "getDefaultPaymentMethod" && item is PayMethodWrapper -> SetPaymentMethod(item)
        // The account's source (AccountStreamFactory 5) gives the stored account, if any.
        source == "getAccount" && item is OptionalValue<*> -> (item.value as? Account)?.let(::SetAccountAction)
        else -> item
    }

    override fun toString(): String = "ActionKind.$source"

    companion object {
        @JvmField val clickBtn = ActionKind("clickBtn")
        @JvmField val clickConfirmationOfCondition = ActionKind("clickConfirmationOfCondition")
        @JvmField val clickPaymentMethod = ActionKind("clickPaymentMethod")
        @JvmField val clickVrp = ActionKind("clickVrp")
        @JvmField val clickZoneNumber = ActionKind("clickZoneNumber")
        @JvmField val getConfig = ActionKind("getConfig")
        @JvmField val getDefaultPaymentMethod = ActionKind("getDefaultPaymentMethod")
        @JvmField val getReservation = ActionKind("getReservation")
        @JvmField val getAccount = ActionKind("getAccount")
    }
}
